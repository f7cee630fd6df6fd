/*
 * Parses the Remote Config JSON stored under the remote_topic key into RemoteAdSettings in one of
 * two ways. getRemoteConfigSplash fetches and activates first, then posts the result to LiveData.
 * getRemoteConfig parses whatever values are active right now.
 */
package com.prilaria.file.reader.alldocumentviewer.remoteConfig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.prilaria.file.reader.alldocumentviewer.R
import com.google.gson.Gson

private const val TAG = "RemoteViewModel"

class RemoteViewModel(application: Application, private val repository: RemoteRepo) : AndroidViewModel(application) {

    var remoteConfig = MutableLiveData<RemoteAdSettings>()
    fun getRemoteConfigSplash(context: Activity) {
        // The listener is tied to the activity, so it is removed if the activity stops before the
        // fetch finishes, and remoteConfig then stays unset.
        repository.firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    remoteConfig.value =
                        Gson().fromJson(
                            repository.firebaseRemoteConfig.getString(context.getString(R.string.remote_topic)),
                            RemoteAdSettings::class.java
                        )
                } else {
                    Log.d(TAG, "getRemoteConfigSplash: ")
                }
            }.addOnFailureListener {
                Log.d(TAG, "getRemoteConfigSplash: ${it.stackTrace}, reason:${it.message}")
            }
    }

    /**
     * Reads synchronously with no fetch; until an activation succeeds, this returns the defaults
     * set in RemoteDataClient.init.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings {
        return Gson().fromJson(
            repository.firebaseRemoteConfig.getString(context.getString(R.string.remote_topic)),
            RemoteAdSettings::class.java
        )
    }


}
