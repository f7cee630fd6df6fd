/*
 * Describes one spreadsheet entry stored as a row of Room table recentXLSX, with a default on
 * every property.
 */
package com.prilaria.file.reader.alldocumentviewer.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key when the row is inserted.
 */
@Keep
@Entity(tableName = "recentXLSX")
data class XlsDataModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title: String = "",
    var name: String = "",
    var bucket_id: String = "",
    var folderName: String = "",
    var size: Long = 0,
    var date_added: String = "",
    var mimetype: String = "",
    var mID: String = "",
    var mUri: String = "",
    var dataPath: String = "",
    var folderPath: String = "",

    var isAds:Boolean = false
)
