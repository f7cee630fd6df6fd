/*
 * Builds About us, Rate us and the notification screen with Robolectric, clicks their controls,
 * and checks finishing, started intents, toasts and the notification saved in DataStorePreference.
 * rate submits a rating after an optional smiley click; notification builds the screen from an
 * intent and binds its layout after settle. The notification test depends on order: the first
 * screen stores the extras, and a second screen opened without extras reads them back.
 */
package com.prilaria.file.reader.alldocumentviewer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.prilaria.file.reader.alldocumentviewer.activities.AboutUsActivity
import com.prilaria.file.reader.alldocumentviewer.activities.MainActivity
import com.prilaria.file.reader.alldocumentviewer.activities.NotificationActivity
import com.prilaria.file.reader.alldocumentviewer.activities.RateUsActivity
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityNotificatonBinding
import com.prilaria.file.reader.alldocumentviewer.databinding.ActivityRateUsBinding
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** About us, Rate us and the notification screen. */
class SmallScreensTest : AppTest() {

    @Test
    fun aboutUsShowsTheVersionAndGoesBack() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The version text must match the build's version code and name.
        assertTrue(texts(about.window.decorView).containsAll(listOf("About Us", "Version Code:4", "Version Name:1.3")))
        about.findViewById<View>(R.id.ivBackButton).performClick()
        // Back finishes the screen instead of starting another.
        assertTrue(about.isFinishing)
    }

    private fun rate(face: Int?): RateUsActivity {
        val rateUs = Robolectric.buildActivity(RateUsActivity::class.java).setup().get()
        val views = ActivityRateUsBinding.bind((rateUs.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        // face indexes smileyRating's children; null submits with nothing selected.
        face?.let { views.smileyRating.getChildAt(it).performClick() }
        views.btnSubmitFeedback.performClick()
        // Every outcome finishes the screen.
        assertTrue(rateUs.isFinishing)
        return rateUs
    }

    @Test
    fun rateUsHasThreeOutcomes() {
        val store = nextStarted(rate(4))!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)

        // Face 2 stays in the app and shows a thank-you toast.
        assertNull(nextStarted(rate(2)))
        assertEquals("thank your feedback", ShadowToast.getTextOfLatestToast())

        // reset clears earlier toasts, so the count below covers only the no-face case.
        ShadowToast.reset()
        assertNull(nextStarted(rate(null)))
        // No face chosen: no intent and no toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    private fun notification(intent: Intent = Intent(app, NotificationActivity::class.java)): Pair<NotificationActivity, ActivityNotificatonBinding> {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        // Runs pending work, such as loading the stored notification, before the views are read.
        settle()
        return screen to ActivityNotificatonBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun notificationIsShownSavedAndShownAgain() {
        val (_, first) = notification(
            Intent(app, NotificationActivity::class.java)
                .putExtra("title", "Sale").putExtra("body", "Half price").putExtra("image", "https://img")
        )
        assertEquals("Sale", first.notificationTitle.text.toString())
        assertEquals("Half price", first.notificationBody.text.toString())
        val store = DataStorePreference.getInstance(app)
        // With "" as the default, an absent key reads as empty.
        val savedImage = { runBlocking { store.getDataStoreData(ConstantsKotlin.NOTIFICATION_IMAGE, "").first() } }
        // The image is saved asynchronously, so the test waits for it before asserting.
        settle { savedImage() == "https://img" }
        assertEquals("https://img", savedImage())

        // A plain intent with no extras must now show the stored title and body.
        val (_, later) = notification()
        assertEquals(View.VISIBLE, later.notificationContainer.visibility)
        assertEquals("Sale", later.notificationTitle.text.toString())
        assertEquals("Half price", later.notificationBody.text.toString())
        assertEquals(View.GONE, later.empty.visibility)
    }

    @Test
    fun noNotificationShowsTheEmptyState() {
        val (_, views) = notification()
        assertEquals(View.VISIBLE, views.empty.visibility)
        // With nothing stored, only the empty view shows.
        assertEquals(View.GONE, views.notificationContainer.visibility)
    }

    @Test
    fun backReturnsToMainOnlyWhenOpenedFromANotification() {
        val (plain, plainViews) = notification()
        plainViews.toolbar.ivBackButton.performClick()
        // When the screen was opened normally, back only finishes it.
        assertNull(nextStarted(plain))
        assertTrue(plain.isFinishing)

        val (fromPush, pushViews) = notification(
            Intent(app, NotificationActivity::class.java).putExtra("title", "Hi")
                .putExtra(ConstantsKotlin.LAUNCH_FROM_FIREBASE_NOTIFICATION, true)
        )
        pushViews.toolbar.ivBackButton.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(fromPush)!!.component!!.className)
        assertTrue(fromPush.isFinishing)
    }
}
