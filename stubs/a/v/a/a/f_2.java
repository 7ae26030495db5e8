// Stand-in for AndroidX FrameworkSQLiteOpenHelperFactory (shrunk name a.v.a.a.f_2), built on
// android.database.sqlite.SQLiteOpenHelper.
package a.v.a.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class f_2 {

    public f_2() {
    }

    // Makes an open helper for the configuration.
    public a.v.a.c_2 a(a.v.a.c_2.b_2 configuration) {
        return new OpenHelper(configuration);
    }

    // A framework SQLiteOpenHelper that passes its events on to the configuration's callback.
    public static class OpenHelper implements a.v.a.c_2 {

        public final SQLiteOpenHelper delegate;

        // The wrapper of the last framework database seen, reused while it is the same one.
        public a.v.a.a.c_2 wrapper;

        public OpenHelper(a.v.a.c_2.b_2 configuration) {
            final a.v.a.c_2.a_2 callback = configuration.callback;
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

        public synchronized a.v.a.a.c_2 wrap(SQLiteDatabase db) {
            if (wrapper == null || wrapper.b != db) {
                wrapper = new a.v.a.a.c_2(db);
            }
            return wrapper;
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public a.v.a.b_2 getWritableDatabase() {
            return wrap(delegate.getWritableDatabase());
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
