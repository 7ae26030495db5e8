/*
 * Opens the settings activity's termsUrl through a VIEW intent, handled by whatever app accepts
 * that URI.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenlenor.quithub.Views.Activities.SettingActivity;

public class OpenTermsUrlListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenTermsUrlListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.termsUrl)));

    }
}
