/*
 * Reports whether the device's API level is at or above a given Android release. Each check
 * compares Build.VERSION.SDK_INT with one version code, so callers can guard newer platform calls.
 */
package com.prilaria.file.reader.alldocumentviewer.helper

import android.os.Build

object VersionHelper {
    @JvmStatic
    fun isMarshmallow(): Boolean {
        // The test uses >=, so it also holds on every release after Marshmallow, not only on
        // Marshmallow itself.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            true
        } else {
            false
        }
    }
    @JvmStatic
    fun isR(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            false
        }
    }
    @JvmStatic
    fun isS(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun isQ(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun isOrio(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            true
        } else {
            false
        }
    }}
