/*
 * Home screen: onCreate inflates the binding, colours the status bar, starts the view model's
 * billing helper, wires the buttons and the navigation drawer, and loads a large native ad into
 * the home frame when the remote HomeNative setting is exactly 1. Both file buttons open
 * ShowDalbeVelActivity and differ only in the shared flag
 * ConstantsKotlin.isRecenetXlsxButtonClick, which that screen reads when it is created. The theme
 * switch keeps its choice in two places, the in-memory ConstantsKotlin.isDarkMode and DataStore
 * under THEMES_KEY, before it changes the night mode.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.advertizment.loadAndShowNativeAd
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityMainBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.privacyPolicy
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.setStatusBarGradiant
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import com.prilaria.file.reader.alldocumentviewer.viewModel.MainViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later use of
     * viewBinding gets that same instance.
     */
    private val viewBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Resolved by Koin's viewModel delegate, so the same MainViewModel is kept across
     * configuration changes.
     */
    private val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setStatusBarGradiant()
        // The billing helper is started before the listeners exist, so the premium image's
        // launchBillingFlow can only run after initBillingHelper.
        viewModel.initBillingHelper()
        initListeners()
        initDrawer()
        withRemoteAdSettings {
            if (it.HomeNative.value == 1) {
                loadAndShowNativeAd(
                    this, viewBinding.homeMediumNativeAd,
                    R.layout.layout_native_large, getString(R.string.homeNativeAdvanceAdID)
                )
            }
        }
    }

    /**
     * Each drawer item calls this first, so the drawer slides shut before the next screen, mail
     * app or link opens.
     */
    fun closeDrawer() {
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun initListeners() = with(viewBinding) {
        ivDrawerMenu.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        ivNotiifcation.setOnClickListener { open(NotificationActivity::class.java) }
        imageView.setOnClickListener { viewModel.launchBillingFlow(this@MainActivity) }
        openXlsFile.setOnClickListener { openFileList(recent = false) }
        openRecentXlsFile.setOnClickListener { openFileList(recent = true) }
        rateUs.setOnClickListener { open(RateUsActivity::class.java) }
        // Shares plain text through a chooser: the app name as the subject and this package's
        // store page as the text.
        shareApp.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent.createChooser(share, getString(R.string.share_app)))
        }
    }

    private fun initDrawer() = with(viewBinding.navigationMenu) {
        Feedback.setOnClickListener {
            closeDrawer()
            // ACTION_SENDTO with a mailto URI matches only mail apps; with none installed,
            // startActivity throws ActivityNotFoundException and the address is shown in a toast
            // instead.
            try {
                startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${ConstantsKotlin.MailTo}"))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@MainActivity, ConstantsKotlin.MailTo, Toast.LENGTH_SHORT).show()
            }
        }
        aboutUs.setOnClickListener {
            closeDrawer()
            open(AboutUsActivity::class.java)
        }
        notification.setOnClickListener {
            closeDrawer()
            open(NotificationActivity::class.java)
        }
        privacyPolicy.setOnClickListener {
            closeDrawer()
            privacyPolicy(this@MainActivity)
        }
        // The switch starts from the in-memory flag, not from DataStore, so it shows whatever
        // isDarkMode holds when this screen is created.
        themeSwitch.isChecked = ConstantsKotlin.isDarkMode
        themeSwitch.setOnCheckedChangeListener { _, isChecked ->
            ConstantsKotlin.isDarkMode = isChecked
            // Applied once saved: applying it recreates this activity and cancels its scope.
            lifecycleScope.launch {
                DataStorePreference.getInstance(this@MainActivity)
                    .setDataStoreData(isChecked, ConstantsKotlin.THEMES_KEY)
                AppCompatDelegate.setDefaultNightMode(
                    if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }
    }

    /**
     * The flag must be set before the start, since ShowDalbeVelActivity reads it in its onCreate:
     * true lists recently opened files, false lists all files found on the device.
     */
    private fun openFileList(recent: Boolean) {
        ConstantsKotlin.isRecenetXlsxButtonClick = recent
        open(ShowDalbeVelActivity::class.java)
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }
}
