// Stand-in for two shrunk helpers merged under a.b.a.C: Room's column lookup and the pattern lock's pattern-to-string.
package a.b.a;

import android.database.Cursor;

public class C {
    // The column's index. Throws when missing.
    public static int a(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + column + "' does not exist");
        }
        return index;
    }
}
