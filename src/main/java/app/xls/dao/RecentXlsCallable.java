/*
 * One Callable serving two record operations, picked by kind. With kind 0 the argument is a
 * PreparedQuery whose rows become a list of XlsDataModel, one per row; with any other kind the
 * argument is a dataPath string bound into the dao's shared delete statement and run inside a
 * transaction, returning the affected row count. The argument's type must match kind, or the casts
 * throw ClassCastException. For kind 0, call closes its cursor but leaves the query alive, and
 * finalize releases it.
 */
package app.xls.dao;

import android.database.Cursor;

import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dbstatement.BoundStatement;
import dbutil.CursorColumns;
import dbutil.DbQueries;

import persistence.Database;
import persistence.PreparedQuery;
import persistence.SharedStatement;

public final class RecentXlsCallable implements Callable {
    /**
     * 0 selects the query-and-map path; every other value selects the delete path.
     */
    public final int kind;
    public final Object argument;
    public final RecentXlsDaoImpl dao;

    public RecentXlsCallable(RecentXlsDaoImpl recentXlsDaoImpl, Object argument, int kind) {
        this.kind = kind;
        this.dao = recentXlsDaoImpl;
        this.argument = argument;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // The query-backed variant owns its query and releases it here.
                ((PreparedQuery) this.argument).release();
                return;
            default:
                // Other kinds hold nothing that needs releasing.
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        ArrayList list;
        boolean isAds;
        RecentXlsDaoImpl recentXlsDaoImpl = this.dao;
        switch (this.kind) {
            case 0:
                Database database = recentXlsDaoImpl.database;
                Cursor cursor = DbQueries.query(database, (PreparedQuery) this.argument, false);
                try {
                    // Each column index is looked up once by name before the loop, so every row
                    // reuses them.
                    int idIndex = CursorColumns.columnIndex(cursor, "id");
                    int titleIndex = CursorColumns.columnIndex(cursor, "title");
                    int nameIndex = CursorColumns.columnIndex(cursor, "name");
                    int bucketIdIndex = CursorColumns.columnIndex(cursor, "bucket_id");
                    int folderNameIndex = CursorColumns.columnIndex(cursor, "folderName");
                    int sizeIndex = CursorColumns.columnIndex(cursor, "size");
                    int dateAddedIndex = CursorColumns.columnIndex(cursor, "date_added");
                    int mimetypeIndex = CursorColumns.columnIndex(cursor, "mimetype");
                    int mIdIndex = CursorColumns.columnIndex(cursor, "mID");
                    int mUriIndex = CursorColumns.columnIndex(cursor, "mUri");
                    int dataPathIndex = CursorColumns.columnIndex(cursor, "dataPath");
                    int folderPathIndex = CursorColumns.columnIndex(cursor, "folderPath");
                    int isAdsIndex = CursorColumns.columnIndex(cursor, "isAds");
                    // The row count serves as the list's initial capacity.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id and size are read without a null check, unlike the text columns,
                        // which turn NULL into null.
                        int id = cursor.getInt(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String bucketId = cursor.isNull(bucketIdIndex) ? null : cursor.getString(bucketIdIndex);
                        String folderName = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                        long size = cursor.getLong(sizeIndex);
                        String dateAdded = cursor.isNull(dateAddedIndex) ? null : cursor.getString(dateAddedIndex);
                        String mimetype = cursor.isNull(mimetypeIndex) ? null : cursor.getString(mimetypeIndex);
                        String mId = cursor.isNull(mIdIndex) ? null : cursor.getString(mIdIndex);
                        String mUri = cursor.isNull(mUriIndex) ? null : cursor.getString(mUriIndex);
                        String dataPath = cursor.isNull(dataPathIndex) ? null : cursor.getString(dataPathIndex);
                        String folderPath = cursor.isNull(folderPathIndex) ? null : cursor.getString(folderPathIndex);
                        // Any non-zero stored value counts as true, e.g. 2 gives true and 0 gives
                        // false.
                        if (cursor.getInt(isAdsIndex) != 0) {
                            isAds = true;
                        } else {
                            isAds = false;
                        }
                        list.add(new XlsDataModel(id, title, name, bucketId, folderName, size, dateAdded, mimetype, mId, mUri, dataPath, folderPath, isAds));
                    }
                    // The cursor is closed here on the normal path and in the catch on failure,
                    // which rethrows the original error.
                    cursor.close();
                    return list;
                } catch (Throwable throwable) {
                    cursor.close();
                    throw throwable;
                }
            default:
                SharedStatement statement = recentXlsDaoImpl.pathDeleteStatement;
                Database db = recentXlsDaoImpl.database;
                // The statement is acquired before the transaction and handed back in the outer
                // finally, so it returns to the dao even if the update throws.
                BoundStatement bound = statement.acquire();
                String value = (String) this.argument;
                // Parameter 1 gets the path, or SQL NULL when the path is null.
                if (value == null) {
                    bound.bindNull(1);
                } else {
                    bound.bindString(1, value);
                }
                Integer count;
                try {
                    db.beginTransaction();
                    try {
                        // setTransactionSuccessful is reached only if the update returns normally;
                        // endTransaction runs either way.
                        count = bound.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    statement.release(bound);
                }
                // The number of rows changed, boxed as an Integer.
                return count;
        }
    }
}
