/*
 * Shared statement that deletes `prevener` rows whose prevenert_name matches the bound value with
 * LIKE, so any % or _ in that value acts as a wildcard.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class PreventerDeleteByNameQuery extends SharedSQLiteStatement {

    public PreventerDeleteByNameQuery(PreventerDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM prevener WHERE prevenert_name LIKE ?";
    }
}
