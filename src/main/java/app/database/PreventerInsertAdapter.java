/*
 * Inserts BlockedAppEntry objects into `prevener` through Room's EntityInsertionAdapter, which
 * compiles createQuery's SQL and calls bind for each entity before executing it.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.BlockedAppEntry;

public class PreventerInsertAdapter extends EntityInsertionAdapter<BlockedAppEntry> {

    public PreventerInsertAdapter(PreventerDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes an insert with an existing uid fail. nullif turns a uid of 0 into NULL,
        // so SQLite assigns the next autoincrement key. Example: uid 0 gets a fresh key, while uid
        // 7 is stored as 7.
        return "INSERT OR ABORT INTO `prevener` (`app`,`prevenert_name`,`package_name`,`uid`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BlockedAppEntry value) {
        // Same order as the INSERT's columns; a null string is bound as NULL.
        if (value.app == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.app);
        }
        if (value.preventerName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.preventerName);
        }
        if (value.packageName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.packageName);
        }
        // The uid is always bound as a long; the query itself maps 0 to an assigned key.
        statement.bindLong(4, value.uid);
    }


}
