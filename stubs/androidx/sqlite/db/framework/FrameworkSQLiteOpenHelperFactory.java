// Stand-in for AndroidX FrameworkSQLiteOpenHelperFactory (androidx.sqlite.db.framework), built on
// android.database.sqlite.SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelperFactory {

    public FrameworkSQLiteOpenHelperFactory() {
    }

    // Makes an open helper for the configuration.
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new OpenHelper(configuration);
    }

    // A framework SQLiteOpenHelper that passes its events on to the configuration's callback.
    public static class OpenHelper implements SupportSQLiteOpenHelper {

        public final SQLiteOpenHelper delegate;

        // The wrapper of the last framework database seen, reused while it is the same one.
        public FrameworkSQLiteDatabase wrapper;

        public OpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
            final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
            // Only onCreate, onUpgrade and onDowngrade reach the callback here; the library also
            // passes on onConfigure, onOpen and corruption reports.
            delegate = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(wrap(db), oldVersion, newVersion);
                }
            };
        }

        public synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
            if (wrapper == null || wrapper.mDelegate != db) {
                wrapper = new FrameworkSQLiteDatabase(db);
            }
            return wrapper;
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(delegate.getWritableDatabase());
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
