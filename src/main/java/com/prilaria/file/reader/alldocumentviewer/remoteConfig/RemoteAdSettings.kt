/*
 * Groups six ad settings, each a RemoteAdDetails that Gson reads from its own JSON key, so one
 * JSON string can describe all of them. Every field defaults to RemoteAdDetails(1), so
 * RemoteAdSettings() serializes to an object with all six values set to 1.
 */
package com.prilaria.file.reader.alldocumentviewer.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdSettings(
    @SerializedName("openAppAdID") val AppOpenAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("interstitialAdID") val mInterstitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("splashNativeAdvanceAdID") val Splash_Native: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("homeNativeAdvanceAdID") val HomeNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("filesNativeAdvanceAdID") val FileNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("notiNativeAdvanceAdID")val NotificationNative: RemoteAdDetails = RemoteAdDetails(1),
    )
