/*
 * Binds a string and a long into the dao's pathUpdateStatement and runs it once inside a
 * transaction, returning the shared VoidResult instance.
 */
package app.xls.dao;

import java.util.concurrent.Callable;

import dbstatement.BoundStatement;

import persistence.Database;
import persistence.SharedStatement;

import common.VoidResult;

public final class UpdateLastEnqueueTimeCallable implements Callable {
    public final String stringArg;
    public final long longArg;
    public final RecentXlsDaoImpl dao;

    public UpdateLastEnqueueTimeCallable(RecentXlsDaoImpl recentXlsDaoImpl, String stringArg, long longArg) {
        this.dao = recentXlsDaoImpl;
        this.stringArg = stringArg;
        this.longArg = longArg;
    }

    @Override
    public final Object call() throws Exception {
        RecentXlsDaoImpl recentXlsDaoImpl = this.dao;
        SharedStatement statement = recentXlsDaoImpl.pathUpdateStatement;
        Database database = recentXlsDaoImpl.database;
        // Acquired before binding and handed back in the outer finally, so the statement returns
        // to the dao even when the update or the transaction throws.
        BoundStatement bound = statement.acquire();
        String value = this.stringArg;
        // Parameter 1 is the string or SQL NULL; parameter 2 is the long.
        if (value == null) {
            bound.bindNull(1);
        } else {
            bound.bindString(1, value);
        }
        bound.bindLong(2, this.longArg);
        VoidResult result;
        try {
            database.beginTransaction();
            try {
                // The affected row count is not used.
                bound.executeUpdateDelete();
                database.setTransactionSuccessful();
                result = VoidResult.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
        return result;
    }
}
