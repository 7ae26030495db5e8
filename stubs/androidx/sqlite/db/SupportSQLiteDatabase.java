// Stand-in for AndroidX SupportSQLiteDatabase (androidx.sqlite.db): the database the open helper hands out.
package androidx.sqlite.db;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface SupportSQLiteDatabase {

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    SupportSQLiteStatement compileStatement(String sql);

    // Runs a query; each arg is a string or null.
    Cursor query(String sql, Object[] args, CancellationSignal signal);
}
