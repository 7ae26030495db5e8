// Stand-in for the pattern lock view's helpers: the pattern as a string.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * The view argument is ignored; the library reads its dot count from it.
 */
public class PatternLockUtils {
    // The pattern as a string of dot ids in drawing order; id = row * 3 + column.
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            text.append(dot.row * PatternLockView.SIZE + dot.column);
        }
        return text.toString();
    }
}
