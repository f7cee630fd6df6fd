/*
 * Binds two strings and a long into the dao's recordUpdateStatement, in that order, and runs it
 * once inside a transaction, returning the shared VoidResult instance. The statement must take
 * three parameters to match these binds.
 */
package app.xls.dao;

import java.util.concurrent.Callable;

import dbstatement.BoundStatement;

import persistence.Database;
import persistence.SharedStatement;

import common.VoidResult;

public final class UpdateScheduleCallable implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final long longArg;
    public final RecentXlsDaoImpl dao;

    public UpdateScheduleCallable(RecentXlsDaoImpl recentXlsDaoImpl, String firstArg, String secondArg, long longArg) {
        this.dao = recentXlsDaoImpl;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.longArg = longArg;
    }

    @Override
    public final Object call() throws Exception {
        RecentXlsDaoImpl recentXlsDaoImpl = this.dao;
        SharedStatement statement = recentXlsDaoImpl.recordUpdateStatement;
        Database database = recentXlsDaoImpl.database;
        // Released in the outer finally once the transaction code has run, whether or not that
        // code throws.
        BoundStatement bound = statement.acquire();
        String first = this.firstArg;
        // Each string binds SQL NULL when null: firstArg at position 1, secondArg at 2, then
        // longArg at 3.
        if (first == null) {
            bound.bindNull(1);
        } else {
            bound.bindString(1, first);
        }
        String second = this.secondArg;
        if (second == null) {
            bound.bindNull(2);
        } else {
            bound.bindString(2, second);
        }
        bound.bindLong(3, this.longArg);
        VoidResult result;
        try {
            database.beginTransaction();
            try {
                // Success is marked only after the update returns; the row count it gives back is
                // discarded.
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
