/*
 * Shows the launch screen, which lets the user into MainActivity only after they agree to the
 * privacy policy, and along the way may load ads and check for an immediate in-app update. A
 * launch with a notification title is forwarded to NotificationActivity. Otherwise onCreate sets
 * up listeners, reads the stored theme and policy flags from DataStorePreference, and starts a
 * six-second timer that reveals the controls. The shared isPPchecked flag is written by the stored
 * value and the checkbox. The delayed reveal and the continue button read it.
 */
package com.prilaria.file.reader.alldocumentviewer.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.prilaria.file.reader.alldocumentviewer.R
import com.prilaria.file.reader.alldocumentviewer.advertizment.loadAdmobInterstitial
import com.prilaria.file.reader.alldocumentviewer.advertizment.loadAndShowNativeAd
import com.prilaria.file.reader.alldocumentviewer.advertizment.showSplashAd
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivitySplashScreenBinding
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.onSnak
import com.prilaria.file.reader.alldocumentviewer.extensionfunction.privacyPolicy
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashScreenActivity : BaseActivity() {

    val viewBinding: ActivitySplashScreenBinding by lazy {
        ActivitySplashScreenBinding.inflate(layoutInflater)
    }

    /**
     * True once the user has agreed, either from the stored flag or the checkbox; while it is
     * false the continue button only shows a snackbar.
     */
    var isPPchecked = false
    private lateinit var dataStorePref: DataStorePreference
    /**
     * Time of the last accepted continue tap, in SystemClock.elapsedRealtime milliseconds; it
     * starts at 0.
     */
    private var mLastClickTime: Long = 0
    /**
     * Request code shared by both startUpdateFlowForResult calls below.
     */
    private val MY_REQUEST_CODE = 52144
    /**
     * Created lazily on first use, which is the checkUpdate call in onCreate.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory
            .create(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(viewBinding.root)


        val extras = intent.extras
        if (extras != null) {
            // Opened from a notification that carries a title
            if (extras.getString("title") != null) {
                val notificationIntent = Intent(this, NotificationActivity::class.java)
                notificationIntent.putExtras(extras)
                // Marks for NotificationActivity that it was opened from a notification rather
                // than from inside the app.
                notificationIntent.putExtra("LAUNCH_FROM_FIREBASE_NOTIFICATION", true)
                startActivity(notificationIntent)
                finish()
            }
        }


        // Order matters: dataStorePref must be assigned by initDatastore before either DataStore
        // coroutine body runs. setAppThemes is called first, but its body is launched with
        // launchWhenCreated.
        setAppThemes()
        initListener()
        initDatastore()
        getDataStoreData()
        loadingProgressHandler()
        checkUpdate()

        // Each ad is requested only when its remote setting equals 1.
        withRemoteAdSettings {
            if (it.mInterstitial.value == 1) {
                loadAdmobInterstitial(this)
            }
            if (it.Splash_Native.value == 1) {
                loadAndShowNativeAd(
                    this, viewBinding.splashMediumNativeAd,
                    R.layout.layout_native_large, getString(R.string.splashNativeAdvanceAdID)
                )
            }
        }
    }

    /**
     * Runs after the six-second delay and hides the policy text and checkbox when consent is
     * already known at that moment.
     */
    private fun initView() {
        if (isPPchecked) {
            viewBinding.tvPrivacyPolicySplash.visibility = View.INVISIBLE
            viewBinding.privacypolicyCheckBox.visibility = View.INVISIBLE
        }
    }

    private fun getDataStoreData() {
        // The collect never finishes on its own, so isPPchecked follows every value emitted for
        // the stored policy key; the cast assumes the stored value is a Boolean.
        lifecycleScope.launchWhenCreated {
            dataStorePref.getDataStoreData(ConstantsKotlin.PRIVACY_POLICY_KEY, false).collect {
                isPPchecked = it as Boolean
            }
        }
    }

    private fun initDatastore() {
        dataStorePref = DataStorePreference.getInstance(viewBinding.root.context)
    }


    private fun initListener() = with(viewBinding) {

        btnOpenMainActivity.setOnClickListener {
            // preventing double clicks, using threshold of 2000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (isPPchecked) {
                showSplashAd(this@SplashScreenActivity) {
                    // Consent is saved only here, once the splash ad callback runs, so ticking the
                    // box without continuing is not stored.
                    savePPstatus()
                    startActivity(
                        Intent(
                            this@SplashScreenActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            } else {
                onSnak(
                    btnOpenMainActivity.context,
                    viewBinding.root,
                    "Please agree to Privacy Policy First..."
                )
            }

        }
        tvPrivacyPolicySplash.setOnClickListener {
            privacyPolicy(tvPrivacyPolicySplash.context)
        }
        // Unticking sets the flag back to false, which blocks the continue button again.
        privacypolicyCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            isPPchecked = isChecked
        }
    }

    /**
     * Writes true under the policy key on lifecycleScope; the getDataStoreData collector then also
     * sees true.
     */
    fun savePPstatus() {
        lifecycleScope.launch {
            dataStorePref.setDataStoreData(true, ConstantsKotlin.PRIVACY_POLICY_KEY)
        }
    }

    private fun loadingProgressHandler() {
        // Keeps the progress bar visible for 6,000 ms, then swaps it for the button container.
        Handler(Looper.getMainLooper()).postDelayed({
            this@SplashScreenActivity.runOnUiThread {
                viewBinding.idsContainer.visibility = View.VISIBLE
                viewBinding.pbView.visibility = View.GONE
                initView()
            }
        }, 6000)

    }

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Starts the update flow only when an update is available and the IMMEDIATE type is
        // allowed; every other case just logs.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        MY_REQUEST_CODE
                )

            } else {

                Log.d("TAG", "No Update available")
            }
        }
    }

    override fun onResume() {

        // Queried again on every resume so an IMMEDIATE update that was already started by the app
        // is shown again after the user returns.
        appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                MY_REQUEST_CODE
                        )
                    } else {
                        Log.d("TAG", "No Update available")
                    }
                }


        super.onResume()
    }

    /**
     * Applies the stored theme: true selects night mode and sets ConstantsKotlin.isDarkMode.
     * False, which is also the default when nothing is stored, selects day mode.
     */
    private fun setAppThemes() {

        lifecycleScope.launchWhenCreated {
            dataStorePref.getDataStoreData(ConstantsKotlin.THEMES_KEY, false).collect {
                // The value is untyped, so any value other than true or false falls through
                // without changing the theme.
                when (it) {
                    true -> {
                        ConstantsKotlin.isDarkMode = true
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                    false -> {
                        ConstantsKotlin.isDarkMode = false
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                }
            }
        }

    }


}
