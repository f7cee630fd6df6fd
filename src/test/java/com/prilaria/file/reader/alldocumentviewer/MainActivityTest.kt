/*
 * Checks the main screen's drawer, theme switch, cards and purchase entry on a MainActivity built
 * before each test. Each check clicks a view and then reads the intent it started through
 * nextStarted. settleDrawer steps the main looper in 16 ms frames and calls computeScroll after
 * each one, since the drawer's slide moves only when its scroll is computed. The saved theme is
 * read back from DataStorePreference with runBlocking and first().
 */
package com.prilaria.file.reader.alldocumentviewer

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import com.prilaria.file.reader.alldocumentviewer.activities.AboutUsActivity
import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.activities.NotificationActivity
import com.prilaria.file.reader.alldocumentviewer.activities.RateUsActivity
import com.prilaria.file.reader.alldocumentviewer.activities.ShowDalbeVelActivity
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityMainBinding
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class MainActivityTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var views: ActivityMainBinding

    @Before
    fun open() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // drawerLayout is the layout's root, so the binding is bound from it.
        views = ActivityMainBinding.bind(main.findViewById(R.id.drawerLayout))
    }

    /**
     * The !! fails the test when nothing was started.
     */
    private fun opened() = nextStarted(main)!!

    /** Runs the drawer's slide as frames would: nothing draws under Robolectric. */
    private fun settleDrawer() = repeat(60) {
        // 60 frames of 16 ms, about one second of animation.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // computeScroll moves the drawer's ViewDragHelper on by one step per frame.
        views.drawerLayout.computeScroll()
    }

    @Test
    fun drawerOpensAndEachItemClosesItAndActs() {
        val drawer = views.drawerLayout
        val menu = views.navigationMenu
        views.ivDrawerMenu.performClick()
        settleDrawer()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        menu.aboutUs.performClick()
        settleDrawer()
        // isDrawerVisible turns false only once the drawer has fully slid out, which is stronger
        // than checking isDrawerOpen.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertEquals(AboutUsActivity::class.java.name, opened().component!!.className)

        menu.notification.performClick()
        // Later items skip settleDrawer, because only the intent each one starts is checked.
        assertEquals(NotificationActivity::class.java.name, opened().component!!.className)

        menu.Feedback.performClick()
        val mail = opened()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Feedback addresses a mailto: Uri to ConstantsKotlin.MailTo.
        assertEquals("mailto:${ConstantsKotlin.MailTo}", mail.dataString)

        menu.privacyPolicy.performClick()
        assertEquals(main.getString(R.string.privacy_policy_link), opened().dataString)
    }

    @Test
    fun themeSwitchIsSavedAndApplied() {
        // Unchecked, since the stored theme defaults to false.
        assertFalse(views.navigationMenu.themeSwitch.isChecked)
        views.navigationMenu.themeSwitch.performClick()
        // A lambda, so each call reads the current stored value; false is returned when the key is
        // absent.
        val saved = { runBlocking { DataStorePreference.getInstance(app).getDataStoreData(ConstantsKotlin.THEMES_KEY, false).first() } }
        // The mode and the saved flag are checked together, because saving completes separately
        // from the mode change.
        settle { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES && saved() == true }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(true, saved())
    }

    @Test
    fun cardsAndHeaderOpenTheirScreens() {
        views.openXlsFile.performClick()
        assertEquals(ShowDalbeVelActivity::class.java.name, opened().component!!.className)
        // The all-files card clears the recent flag and the recent card sets it; the list screen
        // reads this flag to choose its mode.
        assertFalse(ConstantsKotlin.isRecenetXlsxButtonClick)

        views.openRecentXlsFile.performClick()
        assertEquals(ShowDalbeVelActivity::class.java.name, opened().component!!.className)
        assertTrue(ConstantsKotlin.isRecenetXlsxButtonClick)

        views.rateUs.performClick()
        assertEquals(RateUsActivity::class.java.name, opened().component!!.className)

        views.ivNotiifcation.performClick()
        assertEquals(NotificationActivity::class.java.name, opened().component!!.className)

        views.shareApp.performClick()
        val share = opened().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the app's package id as a query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=${app.packageName}"))
    }

    @Test
    fun purchaseEntryReachesBillingAndStaysUnpaid() {
        views.imageView.performClick()
        // Nothing is started; without product details, billing logs under mBillingHelper and stops
        // there.
        assertNull(nextStarted(main))
        assertTrue(ShadowLog.getLogsForTag("mBillingHelper").any { it.msg.startsWith("SkuDetails not found") })
    }
}
