// Stand-in for AndroidX SupportSQLiteOpenHelper (androidx.sqlite.db), with its Callback and Configuration.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {

    void setWriteAheadLoggingEnabled(boolean enabled);

    // Opens the database (creating or upgrading it through the callback) for reading and writing.
    SupportSQLiteDatabase getWritableDatabase();

    void close();

    // What the helper calls while it opens the database.
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /**
         * Abstract here; in the library onDowngrade has a default body that throws
         * SQLiteException.
         */
        public abstract void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);
    }

    // Which database to open and who to tell.
    class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
