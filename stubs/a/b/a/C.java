// Stand-in for two shrunk helpers merged under a.b.a.C: Room's column lookup and the pattern lock's pattern-to-string.
package a.b.a;

import android.database.Cursor;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class C {
    // The column's index. Throws when missing.
    public static int a(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + column + "' does not exist");
        }
        return index;
    }

    // The pattern as a string of dot ids in drawing order; id = row * 3 + column.
    public static String a(PatternLockView view, List<PatternLockView.a_2> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.a_2 dot : pattern) {
            text.append(dot.row * PatternLockView.SIZE + dot.column);
        }
        return text.toString();
    }
}
