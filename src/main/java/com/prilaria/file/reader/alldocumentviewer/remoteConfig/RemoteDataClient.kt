/*
 * Prepares the Firebase Remote Config singleton with a short fetch interval and a single default
 * entry, then returns it for other code to fetch and read.
 */
package com.prilaria.file.reader.alldocumentviewer.remoteConfig

import android.content.Context
import com.prilaria.file.reader.alldocumentviewer.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteDataClient {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        // Both setters are asynchronous and not awaited, so init returns before the settings and
        // defaults take effect.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The default is the JSON of RemoteAdSettings() stored under the remote_topic key, so
        // reads made before any fetch is activated parse to all-1 values.
        val defaultValueMap = mapOf(context.getString(R.string.remote_topic) to Gson().toJson(
            RemoteAdSettings()
        ))

        remoteConfig.setDefaultsAsync(defaultValueMap)
        return remoteConfig
    }
}
