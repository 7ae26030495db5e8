// Stand-in for AndroidX Room SharedSQLiteStatement (shrunk name a.t.u): one compiled statement reused
// while nobody else holds it.
package a.t;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class u {

    // True while the shared statement is handed out.
    public final AtomicBoolean a = new AtomicBoolean(false);

    public final q database;

    // The shared statement, compiled on first use.
    public volatile SupportSQLiteStatement c;

    public u(q database) {
        this.database = database;
    }

    // The SQL of the statement.
    public abstract String c();

    // Acquire: the shared statement when free, else a fresh one.
    public SupportSQLiteStatement a() {
        database.b();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.a(c());
            }
            return c;
        }
        return database.a(c());
    }

    // Release: frees the shared statement if that is the one given back.
    public void a(SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
