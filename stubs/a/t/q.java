// Stand-in for AndroidX RoomDatabase (shrunk name a.t.q), over androidx.sqlite.db (SQLite through android.database.sqlite).
// Subclasses use qualified names like a.t.a_2 in their bodies, so this class has no field named a or b.
package a.t;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public abstract class q {

    public volatile SupportSQLiteOpenHelper openHelper;

    public a.t.f_2 invalidationTracker;

    public boolean allowMainThreadQueries;

    public boolean writeAheadLogging;

    // Callbacks told of database events; null when none were given.
    public List<Callback> g;

    public q() {
    }

    // Makes the open helper for the configuration.
    public abstract SupportSQLiteOpenHelper a(a.t.a_2 configuration);

    // Makes the invalidation tracker.
    public abstract a.t.f_2 d();

    // Init: builds the open helper and takes the settings of the configuration.
    public void b(a.t.a_2 configuration) {
        openHelper = a(configuration);
        invalidationTracker = d();
        writeAheadLogging = configuration.journalMode == b_2.WRITE_AHEAD_LOGGING;
        openHelper.setWriteAheadLoggingEnabled(writeAheadLogging);
        g = configuration.callbacks;
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    // Main-thread check: throws on the main thread unless the configuration allows queries there.
    public void b() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Compiles a statement on the writable database.
    public SupportSQLiteStatement a(String sql) {
        b();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    // Runs a query with its bound arguments.
    public Cursor a(a.t.s query, CancellationSignal signal) {
        b();
        return openHelper.getWritableDatabase().query(query.sql, query.args(), signal);
    }

    // Begins a transaction.
    public void c() {
        b();
        openHelper.getWritableDatabase().beginTransaction();
    }

    // Marks the current transaction successful.
    public void k() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    // Ends the current transaction (commits it if marked successful, else rolls it back).
    public void e() {
        openHelper.getWritableDatabase().endTransaction();
    }

    // Stand-in for RoomDatabase.JournalMode.
    public enum b_2 {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING;

        // Resolves AUTOMATIC: write-ahead logging unless the device is low on memory.
        public b_2 a(Context context) {
            if (this != AUTOMATIC) {
                return this;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && !manager.isLowRamDevice()) {
                return WRITE_AHEAD_LOGGING;
            }
            return TRUNCATE;
        }
    }

    // Stand-in for RoomDatabase.MigrationContainer. This app registers no migrations: an upgrade
    // drops and re-creates the tables (see a.t.r).
    public static class c_2 {
        public c_2() {
        }
    }

    // Stand-in for RoomDatabase.Callback.
    public static class Callback {
        // Told after the tables were dropped for a destructive upgrade.
        public void b(SupportSQLiteDatabase db) {
        }
    }
}
