// Stand-in for AndroidX Room DBUtil (shrunk name a.t.b.b_2): runs a query with its bindings.
package a.t.b;

import a.t.q;
import a.t.s;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;

public class b_2 {

    // Runs the query. With maybeCopy, the rows are copied into memory and the database cursor
    // is closed.
    public static Cursor a(q database, s query, boolean maybeCopy, CancellationSignal signal) {
        Cursor cursor = database.a(query, signal);
        if (!maybeCopy) {
            return cursor;
        }
        try {
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = cursor.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = cursor.getDouble(i); break;
                        case Cursor.FIELD_TYPE_BLOB: row[i] = cursor.getBlob(i); break;
                        default: row[i] = cursor.getString(i); break;
                    }
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            cursor.close();
        }
    }
}
