/*
 * Opens the system accessibility settings from GoToAccessibilityActivity, using request code 0 so
 * the activity gets a result callback when the user returns.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zenlenor.quithub.Views.Activities.GoToAccessibilityActivity;

public class GoToAccessibilityListener implements View.OnClickListener {
    public final GoToAccessibilityActivity activity;

    public GoToAccessibilityListener(GoToAccessibilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        activity.startActivityForResult(intent,0);
    }
}
