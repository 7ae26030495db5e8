// Stand-in for a shrunk helper under a.b.a.C: the pattern lock's pattern-to-string.
package a.b.a;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class C {
    // The pattern as a string of dot ids in drawing order; id = row * 3 + column.
    public static String a(PatternLockView view, List<PatternLockView.a_2> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.a_2 dot : pattern) {
            text.append(dot.row * PatternLockView.SIZE + dot.column);
        }
        return text.toString();
    }
}
