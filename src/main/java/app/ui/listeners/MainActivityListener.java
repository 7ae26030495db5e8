/*
 * Rating-dialog listener that only stores the MainActivity it is created with and adds no
 * callbacks of its own.
 */
package app.ui.listeners;

import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MainActivityListener implements b.d.a.RatingDialog.Builder.RatingDialogListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
