/*
 * Holds app-wide constants, DataStore preference keys and mutable fields shared between screens
 * for the spreadsheet file currently being handled. The var fields are plain in-memory globals
 * that any caller can read or overwrite.
 */
package com.prilaria.file.reader.alldocumentviewer.utils

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object ConstantsKotlin {
    const val MailTo = "contact@mailbox.example"

    const val USER_PREFERENCES_NAME = "XLSFileViewer"

    /**
     * These two keys take the preferences-name prefix, unlike the notification keys below, which
     * use bare names.
     */
    val PRIVACY_POLICY_KEY = booleanPreferencesKey("${USER_PREFERENCES_NAME}_pp_Key")
    val THEMES_KEY = booleanPreferencesKey("${USER_PREFERENCES_NAME}_Themes_Key")

    var isXLSXViewerModified = false

    /**
     * Zero and the empty string are the starting values until a caller assigns a file.
     */
    var mFileId: Long = 0L
    var mFilePath: String = ""

    var mFileName: String = ""

    var isRenameXlsxFile: Boolean = false

    var isRecenetXlsxButtonClick: Boolean = false

    var updateXlsxTitle: String = ""

    const val LAUNCH_FROM_FIREBASE_NOTIFICATION = "LAUNCH_FROM_FIREBASE_NOTIFICATION"

    val NOTIFICATION_TITLE = stringPreferencesKey(
        "NOTIFICATION_TITLE"
    )

    val NOTIFICATION_BODY = stringPreferencesKey(
        "NOTIFICATION_BODY"
    )

    val NOTIFICATION_IMAGE = stringPreferencesKey(
        "NOTIFICATION_IMAGE"
    )

    var isDarkMode:Boolean = false


    val inAppSKUs = arrayListOf("android.test.purchased")


}
