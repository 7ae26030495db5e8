// Stand-in for AndroidX FrameworkSQLiteDatabase (shrunk name a.v.a.a.c_2), built on android.database.sqlite.SQLiteDatabase.
package a.v.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;

public class c_2 implements a.v.a.b_2 {

    // The framework database underneath.
    public final SQLiteDatabase b;

    public c_2(SQLiteDatabase database) {
        this.b = database;
    }

    // Runs a query that has no arguments.
    public Cursor b(String sql) {
        return query(sql, new Object[0], null);
    }

    @Override
    public void beginTransaction() {
        b.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        b.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        b.endTransaction();
    }

    @Override
    public a.v.a.f_2 compileStatement(String sql) {
        return new h(b.compileStatement(sql));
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
        return b.rawQueryWithFactory(factory, sql, new String[0], null, signal);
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
                program.bindString(index, value.toString());
            }
        }
    }
}
