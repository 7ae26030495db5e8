package app.ui.listeners;

import android.view.View;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class ReportClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ReportClickListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        // Shows the activity's options popup menu; the clicked view is not used.
        activity.optionsPopupMenu.show();
    }
}
