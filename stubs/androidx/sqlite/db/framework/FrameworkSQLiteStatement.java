// Stand-in for AndroidX FrameworkSQLiteStatement (androidx.sqlite.db.framework), built on android.database.sqlite.SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteStatement implements SupportSQLiteStatement {

    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.mDelegate = statement;
    }

    @Override
    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        // A null value binds NULL here; the library hands it to SQLiteStatement.bindString, which
        // throws IllegalArgumentException on null.
        if (value == null) {
            mDelegate.bindNull(index);
        } else {
            mDelegate.bindString(index, value);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return mDelegate.executeInsert();
    }
}
