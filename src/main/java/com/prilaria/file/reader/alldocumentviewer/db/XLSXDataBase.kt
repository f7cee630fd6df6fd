/*
 * Room database holding the XlsDataModel table at schema version 1, with no exported schema,
 * stored under the name XLSXDataBase; the two provider functions build it and hand out its DAO.
 */
package com.prilaria.file.reader.alldocumentviewer.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel

@Database(entities = [XlsDataModel::class], version = 1, exportSchema = false)
abstract class XLSXDataBase : RoomDatabase() {
    abstract fun recentXLSXDao(): RecentXLSXDao
}

fun provideRecentXLSXDataBase(application: Application): XLSXDataBase =
    Room.databaseBuilder(application, XLSXDataBase::class.java, "XLSXDataBase").build()

fun provideRecentXLSXDao(dataBase: XLSXDataBase): RecentXLSXDao = dataBase.recentXLSXDao()
