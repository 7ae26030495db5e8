// Stand-in for the pattern lock view's listener.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    // The first dot of a pattern was hit.
    void onStarted();

    // A dot was added; the pattern so far.
    void onProgress(List<PatternLockView.Dot> progressPattern);

    // The finger went up; the whole pattern (a copy).
    void onComplete(List<PatternLockView.Dot> pattern);

    // The pattern was cleared.
    void onCleared();
}
