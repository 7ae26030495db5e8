// Stand-in for AndroidX SupportSQLiteDatabase (shrunk name a.v.a.b_2): the database the open helper hands out.
package a.v.a;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface b_2 {

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    f_2 compileStatement(String sql);

    // Runs a query; each arg is a string or null.
    Cursor query(String sql, Object[] args, CancellationSignal signal);
}
