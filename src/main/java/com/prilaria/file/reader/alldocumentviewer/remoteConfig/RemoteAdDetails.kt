/*
 * Maps one integer from the JSON key value; an instance built without arguments holds 0.
 */
package com.prilaria.file.reader.alldocumentviewer.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value") val value: Int = 0
)
