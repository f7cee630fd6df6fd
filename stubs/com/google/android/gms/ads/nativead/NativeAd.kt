// Stand-in for Google Mobile Ads' native ads (see stubs/com/google/android/gms/ads/MobileAds.kt).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val advertiser: String?
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null

    /**
     * Does nothing in this stub; the real SDK binds the ad to this view.
     */
    fun setNativeAd(nativeAd: NativeAd) {
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
