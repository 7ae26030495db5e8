// Stand-in for AndroidX Room's RoomDatabase (androidx.room), over androidx.sqlite.db (SQLite through android.database.sqlite).
package androidx.room;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public abstract class RoomDatabase {

    public volatile SupportSQLiteOpenHelper mOpenHelper;

    public InvalidationTracker mInvalidationTracker;

    public boolean mAllowMainThreadQueries;

    public boolean mWriteAheadLoggingEnabled;

    // Callbacks told of database events; null when none were given.
    public List<Callback> mCallbacks;

    public RoomDatabase() {
    }

    // Makes the open helper for the configuration.
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    // Makes the invalidation tracker.
    public abstract InvalidationTracker createInvalidationTracker();

    // Init: builds the open helper and takes the settings of the configuration.
    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mInvalidationTracker = createInvalidationTracker();
        mWriteAheadLoggingEnabled = configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING;
        mOpenHelper.setWriteAheadLoggingEnabled(mWriteAheadLoggingEnabled);
        mCallbacks = configuration.callbacks;
        mAllowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    // Main-thread check: throws on the main thread unless the configuration allows queries there.
    public void assertNotMainThread() {
        if (mAllowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Compiles a statement on the writable database.
    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    // Runs a query with its bound arguments.
    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return mOpenHelper.getWritableDatabase().query(query.mQuery, query.args(), signal);
    }

    // Begins a transaction.
    public void beginTransaction() {
        assertNotMainThread();
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    // Marks the current transaction successful.
    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    // Ends the current transaction (commits it if marked successful, else rolls it back).
    public void endTransaction() {
        // Room's endTransaction also has the invalidation tracker refresh its observers once the
        // outermost transaction ends; this stub only ends the transaction.
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    // Stand-in for RoomDatabase.JournalMode.
    public enum JournalMode {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING;

        // Resolves AUTOMATIC: write-ahead logging unless the device is low on memory.
        public JournalMode resolve(Context context) {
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
    // drops and re-creates the tables (see RoomOpenHelper).
    public static class MigrationContainer {
        public MigrationContainer() {
        }
    }

    // Stand-in for RoomDatabase.Callback.
    public static class Callback {
        // Told after the tables were dropped for a destructive upgrade.
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }
}
