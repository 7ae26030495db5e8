// Stand-in for AndroidX Room's EntityInsertionAdapter (androidx.room): inserts entities with a
// shared INSERT statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    // Binds the entity's values to the INSERT statement.
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    // Inserts one row.
    public void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
