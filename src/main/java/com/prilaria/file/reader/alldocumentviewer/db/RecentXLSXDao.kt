/*
 * Room data access for recently opened files, whose queries find rows by the model's mID or by its
 * dataPath. The writes are suspend functions; the read returns LiveData, which Room re-runs
 * whenever the table changes, ordered by the id column, largest first.
 */
package com.prilaria.file.reader.alldocumentviewer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel

/** The recentXLSX table: the files opened from the list, newest first. */
@Dao
interface RecentXLSXDao {
    /**
     * With ABORT, an insert that conflicts on a unique key throws and leaves the existing row in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertRecentXlsxFile(xlsDataModel: XlsDataModel)

    @Query("UPDATE recentXLSX SET dataPath = :path WHERE mID = :mId")
    suspend fun updateRecentXlsxFile(mId: Long, path: String)

    /** The title becomes [xlsxFileName] and the name [xlsxFileName] followed by [ext]. */
    @Query("UPDATE recentXLSX SET title = :xlsxFileName, name = :xlsxFileName || :ext WHERE mID = :mId")
    suspend fun renameXlsxFile(mId: Long, xlsxFileName: String, ext: String)

    @Query("SELECT EXISTS(SELECT 1 FROM recentXLSX WHERE mID = :mId)")
    suspend fun isXlsxFileExist(mId: Long): Boolean

    /**
     * Returns the number of rows removed, which is 0 when the path is not in recents.
     */
    @Query("DELETE FROM recentXLSX WHERE dataPath = :path")
    suspend fun deleteRecentXlsxFile(path: String): Int

    @Query("SELECT * FROM recentXLSX ORDER BY id DESC")
    fun getAllRecentXlsxFiles(): LiveData<List<XlsDataModel>>
}
