package com.prilaria.file.reader.alldocumentviewer.activities

import androidx.appcompat.app.AppCompatActivity
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteViewModel
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {
     /**
      * Resolved from Koin on first access, then reused for this activity's lifetime.
      */
     val remoteViewModel: RemoteViewModel by inject()
}
