package app.ui.listeners;

import a.b.a.C;

import com.andrognito.patternlockview.PatternLockView;
import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.PatternActivity;

import java.util.List;

public class PatternSetupListener implements b.b.a.a.a_2 {

    public final PatternActivity activity;
    public PatternSetupListener(PatternActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a() {

    }

    /**
     * Handles the first draw of a new pattern. Nothing is saved to preferences until the confirm
     * step draws the same pattern again.
     */
    @Override
    public void a(List<PatternLockView.a_2> pattern) {

        activity.pattern=   C.a(activity.patternLockView, pattern);

        activity.messageText.setText(activity.getString(R.string.confirm_pattern));


        // PatternConfirmListener makes the mirror-image b(...) and a(...) calls on a mismatch,
        // returning the view to this step.
        activity.patternLockView.b(PatternActivity.getFirstTimeListener(activity));
        activity.patternLockView.a(PatternActivity.getPatternSetListener(activity));
        activity.patternLockView.a();

    }

    @Override
    public void b() {

    }

    @Override
    public void b(List<PatternLockView.a_2> pattern) {

    }
}
