// Stand-in for Google Mobile Ads (not served with this API): only the members this app calls.
// No ad is ever served: every load fails with "no fill", as on a device offline.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }

    /** Reports "no fill" on the main thread, after the caller has returned. */
    internal fun failLater(onFailure: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            onFailure(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad config.", "com.google.android.gms.ads"))
        }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{ Code: $code, Message: $message, Domain: $domain }"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

open class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class AdLoader private constructor(private val adListener: AdListener) {
    fun loadAd(adRequest: AdRequest) = MobileAds.failLater(adListener::onAdFailedToLoad)

    class Builder(context: Context, adUnitId: String) {
        private var adListener = AdListener()

        fun forNativeAd(listener: (com.google.android.gms.ads.nativead.NativeAd) -> Unit) = this

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adListener)
    }
}
