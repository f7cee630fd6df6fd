/*
 * Open base for activities that supplies a Koin-injected RemoteViewModel and a helper that routes
 * fetched remote ad settings to a callback.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.isNetworkAvailable
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteAdSettings
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteViewModel
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity() {
     val remoteViewModel: RemoteViewModel by inject()

    /** With a network, fetches the remote ad settings and hands them to [onSettings]. */
    fun withRemoteAdSettings(onSettings: (RemoteAdSettings) -> Unit) {
        if (isNetworkAvailable(this)) {
            // The observer is registered before the fetch starts, so a value produced by
            // getRemoteConfigSplash reaches onSettings; without a network neither step runs and
            // the callback is never invoked.
            remoteViewModel.remoteConfig.observe(this, Observer { onSettings(it) })
            remoteViewModel.getRemoteConfigSplash(this)
        }
    }
}
