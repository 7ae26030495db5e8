/*
 * Runs as a LoadTask callback: compute obtains the AppDatabase singleton for the pattern activity
 * and queries it once, so Room opens the database file there. deliver then dismisses the
 * activity's progress dialog.
 */
package app.shared.core.views.activities;

import app.task.LoadTask;

import com.zenlenor.quithub.Views.Activities.PatternActivity;
import com.zenlenor.quithub.dataBase.AppDatabase;

/**
 * Opens the database off the UI thread while the pattern screen shows its progress dialog, then
 * dismisses the dialog.
 */
public class PatternInitListener implements LoadTask.TaskCallback<Integer, AppDatabase> {
    /**
     * The activity used both as the Context for the database and as the owner of the dialog to
     * dismiss.
     */
    public final PatternActivity activity;

    public PatternInitListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public AppDatabase compute(Integer input) {
        AppDatabase database = AppDatabase.getInstance(activity);
        // The first query creates or upgrades the table.
        database.getPreventerDao().getAll();
        return database;
    }

    @Override
    public void deliver(AppDatabase output) {
        activity.dismissProgress();
    }
}
