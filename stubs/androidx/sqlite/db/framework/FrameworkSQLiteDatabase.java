// Stand-in for AndroidX FrameworkSQLiteDatabase (androidx.sqlite.db.framework), built on android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {

    // The framework database underneath.
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.mDelegate = database;
    }

    // Runs a query that has no arguments.
    public Cursor query(String sql) {
        return query(sql, new Object[0], null);
    }

    @Override
    public void beginTransaction() {
        mDelegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        mDelegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        mDelegate.endTransaction();
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(mDelegate.compileStatement(sql));
    }

    @Override
    public Cursor query(String sql, final Object[] args, CancellationSignal signal) {
        // rawQuery refuses null arguments, so they are bound here; a null argument becomes NULL.
        SQLiteDatabase.CursorFactory factory = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                bind(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }
        };
        return mDelegate.rawQueryWithFactory(factory, sql, new String[0], null, signal);
    }

    // Binds args[0] to index 1, args[1] to index 2, and so on.
    public static void bind(SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            int index = i + 1;
            if (value == null) {
                program.bindNull(index);
            } else {
                // Every non-null value is bound as its toString() text, unlike the library, which
                // binds numbers, booleans and byte arrays by their own types.
                program.bindString(index, value.toString());
            }
        }
    }
}
