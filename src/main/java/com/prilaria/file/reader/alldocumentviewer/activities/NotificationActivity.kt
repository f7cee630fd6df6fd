/*
 * The launching intent's "title" extra decides whether a new notification arrived; without it, the
 * title and body are read once from DataStore. A new notification is put on screen first, and its
 * title, body and image are written afterwards, so the next open without extras shows it again.
 * Back returns to MainActivity only when the LAUNCH_FROM_FIREBASE_NOTIFICATION extra is true. A
 * native ad loads when the remote NotificationNative setting is 1.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.advertizment.loadAndShowNativeAd
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityNotificatonBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.setStatusBarGradiant
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shows the notification it was opened with (extras "title", "body" and "image"), saving it, or the
 * last one saved, or the empty state.
 */
class NotificationActivity : BaseActivity() {

    private val viewBinding by lazy { ActivityNotificatonBinding.inflate(layoutInflater) }
    private lateinit var dataStorePref: DataStorePreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setStatusBarGradiant()
        // Set before showNotification runs, because its coroutine reads and writes through this
        // lateinit field.
        dataStorePref = DataStorePreference.getInstance(this)
        viewBinding.toolbar.toolbarTitle.text = getString(R.string.notification)
        // With the LAUNCH_FROM_FIREBASE_NOTIFICATION extra true, back starts MainActivity before
        // finishing; without the extra it defaults to false, and back only finishes.
        viewBinding.toolbar.ivBackButton.setOnClickListener {
            if (intent.getBooleanExtra(ConstantsKotlin.LAUNCH_FROM_FIREBASE_NOTIFICATION, false)) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }
        showNotification()
        withRemoteAdSettings {
            if (it.NotificationNative.value == 1) {
                loadAndShowNativeAd(
                    this, viewBinding.notificationNativeAd,
                    R.layout.layout_native_large, getString(R.string.notiNativeAdvanceAdID)
                )
            }
        }
    }

    private fun showNotification() {
        val title = intent.getStringExtra("title")
        lifecycleScope.launch {
            if (title != null) {
                // A missing body is shown and saved as an empty string.
                val body = intent.getStringExtra("body") ?: ""
                show(title, body)
                dataStorePref.setDataStoreData(title, ConstantsKotlin.NOTIFICATION_TITLE)
                dataStorePref.setDataStoreData(body, ConstantsKotlin.NOTIFICATION_BODY)
                dataStorePref.setDataStoreData(intent.getStringExtra("image") ?: "", ConstantsKotlin.NOTIFICATION_IMAGE)
            } else {
                // first() reads the current value once rather than collecting changes; the casts
                // hold because the branch above stores Strings under these keys.
                val savedTitle = dataStorePref.getDataStoreData(ConstantsKotlin.NOTIFICATION_TITLE, "").first() as String
                val savedBody = dataStorePref.getDataStoreData(ConstantsKotlin.NOTIFICATION_BODY, "").first() as String
                // An empty saved title, which is also the default before anything is saved, leads
                // to the empty state, and the body is not used.
                if (savedTitle.isEmpty()) {
                    viewBinding.empty.visibility = View.VISIBLE
                } else {
                    show(savedTitle, savedBody)
                }
            }
        }
    }

    /**
     * Shows the container but never hides the empty view; each branch above turns on only one of
     * the two.
     */
    private fun show(title: String, body: String) {
        viewBinding.notificationContainer.visibility = View.VISIBLE
        viewBinding.notificationTitle.text = title
        viewBinding.notificationBody.text = body
    }
}
