/*
 * Shared statement that deletes every row of the `prevener` table. Room compiles the SQL returned
 * by createQuery and reuses it.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class PreventerDeleteAllQuery extends SharedSQLiteStatement {

    public PreventerDeleteAllQuery(PreventerDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prevener";
    }
}
