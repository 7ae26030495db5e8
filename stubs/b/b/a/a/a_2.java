// Stand-in for the pattern lock view's listener (shrunk name b.b.a.a.a_2).
package b.b.a.a;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface a_2 {
    // The first dot of a pattern was hit.
    void a();

    // A dot was added; the pattern so far.
    void b(List<PatternLockView.a_2> progressPattern);

    // The finger went up; the whole pattern (a copy).
    void a(List<PatternLockView.a_2> pattern);

    // The pattern was cleared.
    void b();
}
