/*
 * Supplies insert SQL and binds entity fields to its parameters, chosen by kind: 0 writes an
 * XlsDataModel into recentXLSX, any other kind writes a WorkNameEntry into WorkName. bind casts
 * the entity, so its type must match kind. Parameter numbers follow the column order in
 * createQuery, so the two methods must change together.
 */
package app.xls.dao;

import com.prilaria.file.reader.alldocumentviewer.models.XlsDataModel;

import dbstatement.BoundStatement;

import persistence.Database;
import persistence.InsertionAdapter;

import work.WorkNameEntry;

public final class RecentXlsInsertionAdapter extends InsertionAdapter {
    public final int kind;

    public RecentXlsInsertionAdapter(Database database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores NULL instead of an id of 0, and OR ABORT stops this
                // statement on a constraint conflict.
                return "INSERT OR ABORT INTO `recentXLSX` (`id`,`title`,`name`,`bucket_id`,`folderName`,`size`,`date_added`,`mimetype`,`mID`,`mUri`,`dataPath`,`folderPath`,`isAds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // OR IGNORE skips a row that would break a constraint instead of failing.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                XlsDataModel xlsDataModel = (XlsDataModel) entity;
                // Parameter 1 is the id, widened to long; an id of 0 becomes NULL through nullif.
                statement.bindLong(1, (long) xlsDataModel.getId());
                // Each nullable text field binds SQL NULL when null and its string otherwise, at
                // positions 2 to 5 here and 7 to 12 below.
                if (xlsDataModel.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, xlsDataModel.getTitle());
                }
                if (xlsDataModel.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, xlsDataModel.getName());
                }
                if (xlsDataModel.getBucket_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, xlsDataModel.getBucket_id());
                }
                if (xlsDataModel.getFolderName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, xlsDataModel.getFolderName());
                }
                // Size is bound as a long at position 6, between folderName and date_added.
                statement.bindLong(6, xlsDataModel.getSize());
                if (xlsDataModel.getDate_added() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, xlsDataModel.getDate_added());
                }
                if (xlsDataModel.getMimetype() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, xlsDataModel.getMimetype());
                }
                if (xlsDataModel.getMID() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, xlsDataModel.getMID());
                }
                if (xlsDataModel.getMUri() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, xlsDataModel.getMUri());
                }
                if (xlsDataModel.getDataPath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, xlsDataModel.getDataPath());
                }
                if (xlsDataModel.getFolderPath() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, xlsDataModel.getFolderPath());
                }
                // isAds is stored as 1 for true and 0 for false.
                statement.bindLong(13, xlsDataModel.isAds() ? 1 : 0);
                return;
            default:
                WorkNameEntry workName = (WorkNameEntry) entity;
                // name may be bound as NULL; workSpecId at position 2 is bound as a string with no
                // null branch.
                String name = workName.name;
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, name);
                }
                statement.bindString(2, workName.workSpecId);
                return;
        }
    }
}
