/*
 * Builds the app as Robolectric runs it and checks three things in order. First, Koin supplies
 * both view models. Second, the launcher intent points at SplashScreenActivity. Third, after the
 * main looper has run six seconds ahead, the splash screen shows the expected visible texts.
 */
package com.prilaria.file.reader.alldocumentviewer

import android.graphics.Bitmap
import android.graphics.Canvas
import com.prilaria.file.reader.alldocumentviewer.activities.SplashScreenActivity
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteViewModel
import com.prilaria.file.reader.alldocumentviewer.viewModel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as a device runs it: BaseApplication, then the launcher. The README's start command
 * runs this test alone; it saves target/start-screen.png and prints the texts on the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    @Test
    fun launcherOpensFromBaseApplication() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<MainViewModel>())
        assertNotNull(koin.get<RemoteViewModel>())

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        idle()
        // Runs the main looper's clock forward six seconds, so posts delayed by up to that long
        // run before the screen is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)

        val root = splash.window.decorView
        // Both sizes are raised to at least 1, because createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and its target folder has to exist for
        // outputStream to open.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = texts(root)
        println("Start screen (target/start-screen.png): " + shown.joinToString(" | "))
        assertTrue(shown.containsAll(listOf("XLSX File Reader", "I agree to the", "Privacy Policy", "Continue")))
    }
}
