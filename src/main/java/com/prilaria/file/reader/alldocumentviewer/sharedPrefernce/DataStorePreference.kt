/*
 * Keeps one Preferences DataStore named "XLSFileViewer" behind a process-wide singleton. Values
 * are written with a suspend edit and read back as a Flow that substitutes a caller-supplied
 * default when the key is absent.
 */
package com.prilaria.file.reader.alldocumentviewer.sharedPrefernce

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStorePreference(val context: Context) {

    companion object {
        private var instance: DataStorePreference? = null

        /**
         * The second null check inside the lock stops two racing callers from both creating an
         * instance. The context from the first call is kept, and later contexts are ignored.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: DataStorePreference(context).apply { instance = this }
            }
    }

    // The DataStore is always accessed through the application context
    private var appContext = context.applicationContext

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "XLSFileViewer")

    suspend fun <T> setDataStoreData(data: T, key: Preferences.Key<T>) {
        appContext.dataStore.edit { preferences ->
            preferences[key] = data
        }
    }

    /**
     * The Flow emits again on each change of the store. Its element type is Any, so callers must
     * cast the value.
     */
    fun <T> getDataStoreData(key: Preferences.Key<T>, default: Any): Flow<Any> =
        appContext.dataStore.data.map { preferences ->
            preferences[key] ?: default
        }
}
