// Stand-in for AndroidX Room DBUtil (shrunk name a.t.b.b_2): runs a query with its bindings.
package a.t.b;

import a.t.q;
import a.t.s;

import android.database.Cursor;
import android.os.CancellationSignal;

public class b_2 {

    // Runs the query; the app never asks for a copy of the rows.
    public static Cursor a(q database, s query, boolean maybeCopy, CancellationSignal signal) {
        return database.a(query, signal);
    }
}
