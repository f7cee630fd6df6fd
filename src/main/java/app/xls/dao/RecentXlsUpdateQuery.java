/*
 * Supplies shared-statement SQL by kind: 0 sets a recentXLSX row's dataPath by mID, 1 sets a
 * workspec row's schedule_requested_at by id, and any other kind sets its output by id.
 */
package app.xls.dao;

import persistence.Database;
import persistence.SharedStatement;

public final class RecentXlsUpdateQuery extends SharedStatement {
    public final int kind;

    public RecentXlsUpdateQuery(Database database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE recentXLSX SET dataPath=? WHERE mID=?";
            case 1:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            default:
                return "UPDATE workspec SET output=? WHERE id=?";
        }
    }
}
