// Stand-in for AndroidX Room's DBUtil (androidx.room.util): runs a query with its bindings.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public class DBUtil {

    // Runs the query; the app never asks for a copy of the rows.
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        // maybeCopy is ignored here; Room may copy a small windowed cursor's rows into memory when
        // it is true.
        return database.query(query, signal);
    }
}
