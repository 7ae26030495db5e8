// Stand-in for AndroidX SupportSQLiteOpenHelper (shrunk name a.v.a.c_2), with its callback (c_2.a_2)
// and configuration (c_2.b_2).
package a.v.a;

import android.content.Context;

public interface c_2 {

    void setWriteAheadLoggingEnabled(boolean enabled);

    // Opens the database (creating or upgrading it through the callback) for reading and writing.
    a.v.a.b_2 getWritableDatabase();

    void close();

    // What the helper calls while it opens the database.
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.v.a.b_2 db);

        public abstract void onUpgrade(a.v.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onDowngrade(a.v.a.b_2 db, int oldVersion, int newVersion);
    }

    // Which database to open and who to tell.
    class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
