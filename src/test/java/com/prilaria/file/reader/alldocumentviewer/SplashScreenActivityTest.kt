/*
 * Checks the splash screen's privacy consent, policy link, notification forwarding and stored
 * theme. startSplash builds the activity, settles, then advances the main looper by six seconds so
 * that delayed splash work has run before any assertion. Consent is read back from
 * DataStorePreference under PRIVACY_POLICY_KEY, and a second splash must remember it.
 */
package com.prilaria.file.reader.alldocumentviewer

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.activities.NotificationActivity
import com.prilaria.file.reader.alldocumentviewer.activities.SplashScreenActivity
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class SplashScreenActivityTest : AppTest() {

    private fun startSplash(intent: Intent = Intent(app, SplashScreenActivity::class.java)): SplashScreenActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        settle()
        // Six seconds of looper time, so that timed splash work has finished.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        return splash
    }

    private fun savedConsent() = runBlocking {
        // false when no consent has been stored.
        DataStorePreference.getInstance(app).getDataStoreData(ConstantsKotlin.PRIVACY_POLICY_KEY, false).first()
    }

    @Test
    fun consentIsRequiredThenSavedAndRemembered() {
        val splash = startSplash()
        // The progress bar is gone while the splash waits for consent.
        assertEquals(View.GONE, splash.viewBinding.pbView.visibility)
        splash.viewBinding.btnOpenMainActivity.performClick()
        idle()
        // Without the checkbox, the button only shows this message and starts nothing.
        assertTrue(texts(splash.window.decorView).contains("Please agree to Privacy Policy First..."))
        assertNull(nextStarted(splash))

        splash.viewBinding.privacypolicyCheckBox.performClick()
        // Lets any delayed reaction to the check run before the button is pressed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        splash.viewBinding.btnOpenMainActivity.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Consent is saved asynchronously, after MainActivity has started.
        settle { savedConsent() == true }
        assertEquals(true, savedConsent())

        val next = startSplash()
        // A later splash finds the saved consent and hides the checkbox and the link; INVISIBLE
        // keeps their layout space.
        assertEquals(View.INVISIBLE, next.viewBinding.privacypolicyCheckBox.visibility)
        assertEquals(View.INVISIBLE, next.viewBinding.tvPrivacyPolicySplash.visibility)
    }

    @Test
    fun privacyPolicyLinkOpensThePage() {
        val splash = startSplash()
        splash.viewBinding.tvPrivacyPolicySplash.performClick()
        val page = nextStarted(splash)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(app.getString(R.string.privacy_policy_link), page.dataString)
    }

    @Test
    fun notificationExtrasAreForwarded() {
        // title and body extras mark a launch from a notification.
        val intent = Intent(app, SplashScreenActivity::class.java).putExtra("title", "Update").putExtra("body", "New sheets")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        // No startSplash here: forwarding happens during setup, before any delay.
        val forwarded = nextStarted(splash)!!
        assertEquals(NotificationActivity::class.java.name, forwarded.component!!.className)
        assertEquals("New sheets", forwarded.getStringExtra("body"))
        // The flag that makes NotificationActivity's back button return to MainActivity.
        assertTrue(forwarded.getBooleanExtra(ConstantsKotlin.LAUNCH_FROM_FIREBASE_NOTIFICATION, false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedThemeIsApplied() {
        // Stored before the splash opens, so the theme is read at start.
        runBlocking { DataStorePreference.getInstance(app).setDataStoreData(true, ConstantsKotlin.THEMES_KEY) }
        startSplash()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The global dark-mode flag is set along with the night mode.
        assertTrue(ConstantsKotlin.isDarkMode)
    }
}
