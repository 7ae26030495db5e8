/*
 * Handles the agree button on the settings screen. With the checkbox ticked, it records agreement
 * and opens MainActivity; otherwise it only shows a toast asking the user to agree.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.Views.Activities.SettingActivity;

public class PolicyAgreeListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PolicyAgreeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.agreeCheckBox.isChecked()) {
            activity.setFirstTimeAgree(true);
            // SettingActivity is not finished here, so pressing back from MainActivity returns to
            // it.
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            Toast.makeText(activity, activity.getString(R.string.plasea_agree_to_our_policy), Toast.LENGTH_SHORT).show();
        }

    }
}
