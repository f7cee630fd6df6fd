package com.prilaria.file.reader.alldocumentviewer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.prilaria.file.reader.alldocumentviewer.sharedPrefernce.DataStorePreference
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Each test runs on a fresh BaseApplication; what the app keeps in statics is reset after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @After
    fun resetApp() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        DataStorePreference::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ConstantsKotlin.isRecenetXlsxButtonClick = false
        ConstantsKotlin.isDarkMode = false
        // This test's activities go with its application: none is to be recreated for the next one.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** Waits for work on other threads (DataStore, Room) to come back to the main thread. */
    fun settle(until: () -> Boolean = { false }) {
        repeat(50) {
            idle()
            if (until()) return
            Thread.sleep(20)
        }
        idle()
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
