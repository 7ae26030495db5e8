// Stand-in for AndroidX Room EntityInsertionAdapter (shrunk name a.t.b_2): inserts entities with a
// shared INSERT statement.
package a.t;

import a.v.a.f_2;

public abstract class b_2<T> extends u {

    public b_2(q database) {
        super(database);
    }

    // Binds the entity's values to the INSERT statement.
    public abstract void a(f_2 statement, T entity);

    // Inserts one row.
    public void a(T entity) {
        f_2 statement = a();
        try {
            a(statement, entity);
            statement.b();
        } finally {
            a(statement);
        }
    }
}
