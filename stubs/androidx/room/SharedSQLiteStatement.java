// Stand-in for AndroidX Room's SharedSQLiteStatement (androidx.room): one compiled statement reused
// while nobody else holds it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {

    // True while the shared statement is handed out.
    public final AtomicBoolean mLock = new AtomicBoolean(false);

    public final RoomDatabase mDatabase;

    // The shared statement, compiled on first use.
    public volatile SupportSQLiteStatement mStmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.mDatabase = database;
    }

    // The SQL of the statement.
    public abstract String createQuery();

    // Acquire: the shared statement when free, else a fresh one.
    public SupportSQLiteStatement acquire() {
        mDatabase.assertNotMainThread();
        if (mLock.compareAndSet(false, true)) {
            if (mStmt == null) {
                mStmt = mDatabase.compileStatement(createQuery());
            }
            return mStmt;
        }
        return mDatabase.compileStatement(createQuery());
    }

    // Release: frees the shared statement if that is the one given back.
    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
