/*
 * Checks the ad settings read from remote config and the interstitial loader's retry path while
 * every ad load fails. Settings from the Koin RemoteViewModel must equal a default
 * RemoteAdSettings, and the interstitial must give up after its retries and call the show path's
 * fail listener.
 */
package com.prilaria.file.reader.alldocumentviewer

import android.app.Activity
import com.prilaria.file.reader.alldocumentviewer.advertizment.InterstitialAdClass
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteAdDetails
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteAdSettings
import com.prilaria.file.reader.alldocumentviewer.remoteConfig.RemoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

class RemoteAdsTest : AppTest() {

    @Test
    fun defaultsParseAsEveryAdEnabled() {
        val remote = GlobalContext.get().get<RemoteViewModel>()
        var settings: RemoteAdSettings? = null
        // runCatching turns a throw during config loading into null, so settle keeps trying until
        // settings arrive.
        settle { runCatching { remote.getRemoteConfig(app) }.getOrNull()?.also { settings = it } != null }
        // Equal to a default-constructed instance, so each ad keeps its default setting.
        assertEquals(RemoteAdSettings(), settings)
        assertEquals(RemoteAdDetails(1), settings!!.Splash_Native)
    }

    @Test
    fun interstitialRetriesTwiceThenFallsThrough() {
        // failCounter is static and shared across tests, so it is reset to start the retry count
        // at zero.
        InterstitialAdClass.failCounter = 0
        val ads = InterstitialAdClass.getInstance()
        ads.loadInterstitialAd(app)
        settle()
        val loads = ShadowLog.getLogsForTag("interstitialAdFlow").count { it.msg == "Loading Ad ..." }
        // Three loads: the first attempt plus two retries, after which the counter is back at 0.
        assertEquals(3, loads)
        assertEquals(0, InterstitialAdClass.failCounter)
        assertNull(ads.mInterstitialAd)

        var fellThrough = false
        // With no ad loaded, the show call runs failListener at once, so the caller's flow
        // continues.
        ads.showInterstitialAdNew(Robolectric.buildActivity(Activity::class.java).get(), failListener = { fellThrough = true })
        assertEquals(true, fellThrough)
    }
}
