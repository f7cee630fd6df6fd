/*
 * Declares the recent-spreadsheet record operations: insert, lookup by id and name, delete by
 * path, path update by mID, and an enqueue-time update. Each takes a callback or continuation
 * object last and returns Object.
 */
package app.xls.dao;

import com.prilaria.file.reader.alldocumentviewer.activities.XlsLoadCallback;
import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel;

import coroutine.CoroutineFrame;
import dalbevel.DalbeVelContinuation;

import persistence.DatabaseHandle;

public interface RecentXlsDao {
    DatabaseHandle getRoomDatabase();

    Object insertRecord(XlsDataModel model, DalbeVelContinuation continuation);

    Object queryByIdAndName(long id, String name, XlsLoadCallback continuation);

    Object deleteByDataPath(String dataPath, CoroutineFrame continuation);

    Object updateDataPath(long mID, String oldPath, String newPath, CoroutineFrame continuation);

    Object updateLastEnqueueTime(long lastEnqueueTime, DalbeVelContinuation continuation);
}
