/*
 * First step of creating a pattern. It stores the drawing as a string on the activity, asks the
 * user to draw it again, and hands the view to the confirming listener, which compares the second
 * drawing with the stored one.
 */
package app.ui.listeners;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.PatternActivity;

import java.util.List;

public class PatternSetupListener implements PatternLockViewListener {

    public final PatternActivity activity;
    public PatternSetupListener(PatternActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onStarted() {

    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {

        // Overwrites any earlier attempt, so after a mismatch sends the user back here, the new
        // first drawing replaces the old one.
        activity.pattern=   PatternLockUtils.patternToString(activity.patternLockView, pattern);

        activity.messageText.setText(activity.getString(R.string.confirm_pattern));


        // PatternConfirmListener makes the mirror-image removePatternLockListener(...) and
        // addPatternLockListener(...) calls on a mismatch, returning the view to this step.
        activity.patternLockView.removePatternLockListener(PatternActivity.getFirstTimeListener(activity));
        // Removing this listener before adding the other means the next completed drawing goes to
        // the confirmation step instead of coming back here.
        activity.patternLockView.addPatternLockListener(PatternActivity.getPatternSetListener(activity));
        // Clears the dots so the second drawing starts on an empty grid.
        activity.patternLockView.clearPattern();

    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onProgress(List<PatternLockView.Dot> pattern) {

    }
}
