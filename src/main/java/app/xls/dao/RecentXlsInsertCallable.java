/*
 * Inserts one XlsDataModel through the dao's insertion adapter inside a database transaction and
 * returns the shared VoidResult instance.
 */
package app.xls.dao;

import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel;

import java.util.concurrent.Callable;

import persistence.Database;

import common.VoidResult;

public final class RecentXlsInsertCallable implements Callable {
    public final XlsDataModel model;
    public final RecentXlsDaoImpl dao;

    public RecentXlsInsertCallable(RecentXlsDaoImpl recentXlsDaoImpl, XlsDataModel xlsDataModel) {
        this.dao = recentXlsDaoImpl;
        this.model = xlsDataModel;
    }

    @Override
    public final Object call() throws Exception {
        RecentXlsDaoImpl recentXlsDaoImpl = this.dao;
        Database database = recentXlsDaoImpl.database;
        database.beginTransaction();
        // The transaction is marked successful only after insert returns; if insert throws, the
        // finally still ends the transaction without that mark.
        try {
            recentXlsDaoImpl.insertionAdapter.insert(this.model);
            database.setTransactionSuccessful();
            return VoidResult.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
