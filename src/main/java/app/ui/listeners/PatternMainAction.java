package app.ui.listeners;

import android.content.Intent;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class PatternMainAction extends b.f.b.b.a.b_2 {

    public final PatternLockListener pattern;

    public PatternMainAction(PatternLockListener pattern)
    {
        this.pattern=pattern;
    }
    /**
     * Opens the main screen and finishes the pattern screen, removing it from the back stack.
     */
    @Override
    public void a() {

        pattern.activity.startActivity(new Intent(pattern.activity, MainActivity.class));
        pattern.activity.finish();
    }
}
