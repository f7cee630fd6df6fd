/*
 * Queries the device's external MediaStore files table for spreadsheet documents by MIME type,
 * turns each row into an XlsDataModel and removes repeated rows before returning the list. The
 * same class also passes recent-file operations (insert, update, rename, existence check, delete,
 * observe) straight to the RecentXLSXDao it is built with. The scan is a plain blocking call,
 * while every DAO wrapper except the LiveData query is a suspend function.
 */
package com.prilaria.file.reader.alldocumentviewer.repository

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import com.prilaria.file.reader.alldocumentviewer.db.RecentXLSXDao
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel
import java.io.File

class Repository (val recentXLSXDao: RecentXLSXDao) {


    /**
     * Runs on the caller's thread. Any exception in the query or the row loop is printed, and the
     * rows read so far are still deduplicated and returned, so a failure gives a partial or empty
     * list instead of an exception.
     */
    fun getAllStorageXLSDocuments(context: Context): java.util.ArrayList<XlsDataModel> {

        val list = java.util.ArrayList<XlsDataModel>()
        try {
            val uri = MediaStore.Files.getContentUri("external")
            // Each lookup falls back to a literal MIME type when MimeTypeMap has no mapping for
            // the extension.
            val xls =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls") ?: "application/vnd.ms-excel"
            val xlsx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx") ?: "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            val xlt = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlt") ?: "application/vnd.ms-excel"
            val xltx = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xltx") ?: "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
            val xlsm = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsm") ?: "application/vnd.ms-excel.sheet.macroEnabled.12"
            val xltm = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xltm") ?: "application/vnd.ms-excel.template.macroEnabled.12"
            val xlsb = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsb") ?: "application/vnd.ms-excel.sheet.binary.macroEnabled.12"




            // The order and count of this array must match the seven "?" placeholders in
            // selection. xls and xlt can resolve to the same type, which only repeats a test.
            val type = arrayOf(xls,xlsx,xlt,xltx,xlsm,xltm,xlsb)



            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA
            )

            // Seven MIME_TYPE equality tests joined by OR, one for each entry of type.
            val selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
            val sortOrder = "${MediaStore.Files.FileColumns.DISPLAY_NAME} ASC"
            val cursor: Cursor? =
                context.contentResolver.query(uri, projection, selection, type, sortOrder)

            // use closes the cursor even when a row throws, and a null cursor skips the loop
            // entirely.
            cursor?.use { it.apply {

                while (moveToNext()) {

                    val xlsDataModel = XlsDataModel()

                    val title =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                            ?: ""
                    val bucketId =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID))
                            ?: ""
                    // Rows with no bucket display name are grouped under "root".
                    val folderName =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME))
                            ?: "root"

                    val fileSize =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                            ?: ""
                    val dateModified =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                            ?: ""
                    val mimeType =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                            ?: ""

                    val mId =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                            ?: ""

                    // With an _ID such as 42, the item URI is the external files URI with "/42"
                    // appended. Without one, the collection URI itself is stored.
                    val muri = if (mId != "") {
                        Uri.withAppendedPath(uri, mId)
                    } else {
                        uri
                    }

                    // The value is held as a non-null String, so a null DATA column throws here
                    // and is handled by the outer catch.
                    val dataPath: String =
                        this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))

                    // When DISPLAY_NAME is null, the name is rebuilt from TITLE and the extension
                    // of the DATA path. For example, title "budget" and path
                    // "/sdcard/Docs/budget.xlsx" give "budget.xlsx".
                    val name = this.getString(this.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        ?: run {
                            val fileExtension = File(dataPath).extension
                            "$title.$fileExtension"
                        }



                    // Removing the name from the full path leaves the directory with its trailing
                    // slash: "/sdcard/Docs/budget.xlsx" minus "budget.xlsx" gives "/sdcard/Docs/".
                    val folderPath = if (name != "" && dataPath != "") {
                        dataPath.replace(name, "")
                    } else {
                        "root"
                    }

                    xlsDataModel.apply {
                        this.title = title
                        this.name = name
                        this.bucket_id = bucketId
                        this.folderName = folderName
                        // A null SIZE becomes "", and toLong then throws, which ends the whole
                        // loop in the catch block and drops every later row.
                        this.size = fileSize.toLong()
                        // date_added is filled from the DATE_MODIFIED column.
                        this.date_added = dateModified
                        this.mimetype = mimeType
                        this.mID = mId
                        this.mUri = muri.toString()
                        this.dataPath = dataPath
                        this.folderPath = folderPath

                    }
                    list.add(xlsDataModel)
                }
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // HashSet.add returns false for an equal nested-pair key, so only the first row with that
        // combination survives, in ascending DISPLAY_NAME order. The path is not part of the key,
        // so identical copies in different folders collapse to one entry.
        val uniqueSet = HashSet<Pair<Pair<Pair<String, String>, Long>, String>>()
        val uniqueFiles = ArrayList<XlsDataModel>()

        for (file in list) {
            // Key of title, mime type, size and name to skip duplicate entries
            val key = Pair(
                Pair(
                    Pair(file.title, file.mimetype),
                    file.size
                ), file.name
            )

            // Add to list only if this key hasn't been seen before
            if (uniqueSet.add(key)) {
                uniqueFiles.add(file)
            }
        }

        return uniqueFiles
    }

    /**
     * Each wrapper suspends, so callers need a coroutine scope.
     */
    suspend fun insertRecentXlsxFile(xlsDataModel: XlsDataModel) = recentXLSXDao.insertRecentXlsxFile(
        xlsDataModel
    )

    suspend fun updateRecentXlsxFile(mId: Long, path: String) = recentXLSXDao.updateRecentXlsxFile(mId, path)
    suspend fun renameXlsxFile(mId: Long, xlsxFileName: String, ext: String) = recentXLSXDao.renameXlsxFile(mId, xlsxFileName, ext)

    suspend fun recentXlsxFileExists(mId: Long): Boolean = recentXLSXDao.isXlsxFileExist(mId)

    suspend fun deleteRecentXlsxFile(path: String): Int = recentXLSXDao.deleteRecentXlsxFile(path)

    /**
     * This query is not suspend; the DAO's LiveData is handed back to be observed.
     */
    fun getAllRecentXlsxFiles(): LiveData<List<XlsDataModel>> = recentXLSXDao.getAllRecentXlsxFiles()





}
