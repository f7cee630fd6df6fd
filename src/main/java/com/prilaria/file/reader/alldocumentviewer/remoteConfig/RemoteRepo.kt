/*
 * Exposes the FirebaseRemoteConfig passed to the constructor, unchanged, through the
 * firebaseRemoteConfig property.
 */
package com.prilaria.file.reader.alldocumentviewer.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepo(private val remoteData: FirebaseRemoteConfig) {
    val firebaseRemoteConfig get() = remoteData
}
