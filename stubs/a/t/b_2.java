// Stand-in for AndroidX Room EntityInsertionAdapter (shrunk name a.t.b_2): inserts entities with a
// shared INSERT statement.
package a.t;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b_2<T> extends u {

    public b_2(q database) {
        super(database);
    }

    // Binds the entity's values to the INSERT statement.
    public abstract void a(SupportSQLiteStatement statement, T entity);

    // Inserts one row.
    public void a(T entity) {
        SupportSQLiteStatement statement = a();
        try {
            a(statement, entity);
            statement.executeInsert();
        } finally {
            a(statement);
        }
    }
}
