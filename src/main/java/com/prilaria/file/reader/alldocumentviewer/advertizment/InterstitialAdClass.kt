/*
 * Keeps one interstitial ad in a process-wide singleton, loads it with retries and shows it with
 * callbacks that report the outcome. loadInterstitialAd stores the loaded ad in mInterstitialAd
 * and creates the Handler that showInterstitialAdNew needs for its one-second check. A load must
 * therefore run first, on a thread with a Looper, before any show that passes a failListener.
 * After a dismissal the ad is cleared and a new load starts; after a failure to show, the ad is
 * cleared without reloading.
 */
package com.prilaria.file.reader.alldocumentviewer.advertizment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.prilaria.file.reader.alldocumentviewer.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdClass {
    /**
     * Volatile so a write made in a callback on one thread is seen by readers on another; outside
     * code can only read it.
     */
    @Volatile
    var mInterstitialAd: InterstitialAd? = null
        private set

    companion object {
        /**
         * Shared by all instances. Trace: the first failure moves 0 to 1 and retries, the second
         * moves 1 to 2 and retries, and the third finds 2, resets to 0 and stops, so one call
         * makes at most three attempts.
         */
        var failCounter = 0

        @Volatile
        private var instance: InterstitialAdClass? = null

        fun getInstance(): InterstitialAdClass {
            // Double-checked locking: once the instance exists, the volatile read skips the lock.
            // The second check inside the lock stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdClass().also { instance = it }
            }
        }
    }

    fun loadInterstitialAd(context: Context) {
        // Replaced on each load and bound to the calling thread's Looper; on a thread without one
        // the !! throws.
        handler = Handler(Looper.myLooper()!!)
        var adRequest = AdRequest.Builder().build()
        showInterstitialAdLog("Loading Ad ...")
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitialAdID),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    // Retry up to two times before giving up
                    if (failCounter < 2) {
                        failCounter++
                        loadInterstitialAd(context)
                    } else {
                        failCounter = 0
                    }
                    showInterstitialAdLog("Ad failed to load because $adError")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    failCounter = 0
                    mInterstitialAd = interstitialAd
                    showInterstitialAdLog("Ad successfully loaded")
                }
            })
    }

    private val logTag = "interstitialAdFlow"

    private fun showInterstitialAdLog(message: String) {
        Log.d(logTag, message)
    }

    private lateinit var handler: Handler
    /**
     * Holds the caller's fail listener only while a delayed check is pending; the check clears it.
     */
    private var failListener: (() -> Unit)? = null

    fun showInterstitialAdNew(
        activity: Activity,
        closeListener: (() -> Unit)? = null,
        failListener: (() -> Unit)? = null,
        showListener: (() -> Unit)? = null
    ) {
        showInterstitialAdLog("Showing Ad ...")
        if (mInterstitialAd != null) {
            showInterstitialAdLog("Ad is not null , Calling show and setting listener ...")
            // Set before show so no callback from this show is missed.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    showInterstitialAdLog("Ad closed by user")
                    // Cleared before reloading, so a show call made in the meantime takes the null
                    // branch and calls its fail listener.
                    mInterstitialAd = null
                    loadInterstitialAd(activity)
                    setInterstitialAdOnScreen(false)
                    closeListener?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Marks the attempt as settled so the delayed check does not call the fail
                    // listener a second time.
                    someOpPerformed = true
                    showInterstitialAdLog("Ad failed to show")
                    mInterstitialAd = null
                    failListener?.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    showInterstitialAdLog("Ad successfully showed")
                    setInterstitialAdOnScreen(true)
                    someOpPerformed = true
                    showListener?.invoke()
                }
            }
            // Reset right before show so the flag reflects only this attempt.
            someOpPerformed = false
            mInterstitialAd!!.show(activity)

            // Falls back to the fail listener if no callback arrives within a second
            if (failListener != null) {
                showInterstitialAdLog("applying safe listener ... ")
                this.failListener = failListener
                // Removing any pending check first keeps a single check at a time, and that check
                // calls the newest listener.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 1000)
            } else {
                showInterstitialAdLog("safe listener not required ... ")
            }
        } else {
            showInterstitialAdLog("Ad is null , not showing ...")
            // With no ad held, the fail listener runs at once and no delayed check is posted.
            failListener?.invoke()
        }
    }

    /**
     * Set by the show and fail callbacks and read by the delayed check.
     */
    private var someOpPerformed = false

    private val runnable = Runnable {
        showInterstitialAdLog("checking safe operation ... ")
        // The ad neither showed nor failed within a second, so it is dropped, its late callbacks
        // with it, and the caller falls back as on failure.
        if (!someOpPerformed) {
            showInterstitialAdLog("safe operation needed , performing")
            // Detaching the callback stops a late show, dismiss or fail callback from running
            // listeners or starting a reload.
            mInterstitialAd?.fullScreenContentCallback = null
            mInterstitialAd = null
            failListener?.invoke()
        } else {
            showInterstitialAdLog("safe operation not needed")
        }
        // Cleared in both branches so the next show starts without a stale listener.
        failListener = null
    }

}
