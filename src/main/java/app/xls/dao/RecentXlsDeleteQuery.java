/*
 * Supplies the SQL text for a shared statement, chosen by kind: 0 deletes recentXLSX rows by
 * dataPath, 1 sets schedule_requested_at to -1 for workspec rows whose state is not 2, 3 or 5, and
 * any other kind sets last_enqueue_time by id.
 */
package app.xls.dao;

import persistence.Database;
import persistence.SharedStatement;

public final class RecentXlsDeleteQuery extends SharedStatement {
    public final int kind;

    public RecentXlsDeleteQuery(Database database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM recentXLSX WHERE dataPath=?";
            case 1:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        }
    }
}
