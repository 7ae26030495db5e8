// Stand-in for AndroidX Room's CursorUtil (androidx.room.util): the column lookup of generated DAOs.
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    // The column's index. Throws when missing.
    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        // Only the exact name is tried here, unlike Room, which also tries the name wrapped in
        // backticks before throwing.
        int index = cursor.getColumnIndex(column);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + column + "' does not exist");
        }
        return index;
    }
}
