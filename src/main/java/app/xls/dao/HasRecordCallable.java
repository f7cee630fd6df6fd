/*
 * Runs a prepared query and reads the first column of its first row as a three-state boolean. Null
 * means no row or a NULL value; zero gives false, any other number true.
 */
package app.xls.dao;

import android.database.Cursor;

import com.prilaria.file.reader.alldocumentviewer.db.XLSXDataBase_Impl;

import java.util.concurrent.Callable;

import dbutil.DbQueries;

import persistence.PreparedQuery;

public final class HasRecordCallable implements Callable {
    public final PreparedQuery query;
    public final RecentXlsDaoImpl dao;

    public HasRecordCallable(RecentXlsDaoImpl recentXlsDaoImpl, PreparedQuery preparedQuery) {
        this.dao = recentXlsDaoImpl;
        this.query = preparedQuery;
    }

    @Override
    public final Object call() throws Exception {
        XLSXDataBase_Impl database = this.dao.database;
        PreparedQuery query = this.query;
        Boolean result;
        Cursor cursor = DbQueries.query(database, query, false);
        try {
            result = null;
            // Only the first row is read: a value of 5 gives TRUE, 0 gives FALSE.
            if (cursor.moveToFirst()) {
                Integer value;
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                if (value != null) {
                    if (value.intValue() != 0) {
                        result = Boolean.TRUE;
                    } else {
                        result = Boolean.FALSE;
                    }
                }
            }
        } finally {
            // The cursor is closed and the query released even when reading throws, so the query
            // cannot be reused after one call.
            cursor.close();
            query.release();
        }
        return result;
    }
}
