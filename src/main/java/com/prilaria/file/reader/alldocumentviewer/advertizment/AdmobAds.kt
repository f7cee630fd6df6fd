package com.prilaria.file.reader.alldocumentviewer.advertizment

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.prilaria.file.reader.alldocumentviewer.R

private const val TAG = "nativeAdFlow"

/** Whether an interstitial covers the screen now, as InterstitialAdClass reports it. */
var interstitialAdOnScreen = false
    private set

fun setInterstitialAdOnScreen(onScreen: Boolean) {
    interstitialAdOnScreen = onScreen
}

fun loadAdmobInterstitial(context: Context) {
    InterstitialAdClass.getInstance().loadInterstitialAd(context)
}

/** Shows the interstitial when one is loaded; [next] runs once it closes, or at once without one. */
fun showSplashAd(activity: Activity, next: () -> Unit) {
    InterstitialAdClass.getInstance().showInterstitialAdNew(activity, closeListener = next, failListener = next)
}

/** [onLoaded] gets the ad when one loads; a failed load is only logged. */
fun loadNativeAd(context: Context, adUnitId: String, onLoaded: (NativeAd) -> Unit) {
    AdLoader.Builder(context, adUnitId)
        .forNativeAd { onLoaded(it) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "Native ad failed to load because $adError")
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

fun loadAndShowNativeAd(activity: Activity, frame: FrameLayout, @LayoutRes layout: Int, adUnitId: String) {
    loadNativeAd(activity, adUnitId) { showLoadedNativeAd(activity, frame, layout, it) }
}

/** Fills [layout] (layout_native_large or layout_native_row) with the ad and puts it in [frame]. */
fun showLoadedNativeAd(context: Context, frame: FrameLayout, @LayoutRes layout: Int, nativeAd: NativeAd) {
    val adView = LayoutInflater.from(context).inflate(layout, frame, false) as NativeAdView
    adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
    adView.bodyView = adView.findViewById<TextView>(R.id.ad_bodyId).apply { text = nativeAd.body }
    adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiserId).apply { text = nativeAd.advertiser }
    adView.callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
    adView.mediaView = adView.findViewById(R.id.ad_mediaId)
    adView.setNativeAd(nativeAd)
    frame.removeAllViews()
    frame.addView(adView)
}
