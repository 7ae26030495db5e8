/*
 * Runs as a LoadTask callback for the main screen: compute obtains the AppDatabase singleton and
 * queries it once, so Room opens the file there. deliver then dismisses MainActivity's loading
 * dialog.
 */
package app.ui.listeners;

import app.task.LoadTask;

import com.zenlenor.quithub.Views.Activities.MainActivity;
import com.zenlenor.quithub.dataBase.AppDatabase;

/**
 * Opens the database off the UI thread while the main screen shows its loading dialog, then
 * dismisses the dialog.
 */
public class InitTask implements LoadTask.TaskCallback<Integer, AppDatabase> {
    /**
     * The activity used as the Context for the database and as the owner of the dialog to dismiss.
     */
    public final MainActivity activity;

    public InitTask(MainActivity activity) {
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
        activity.dismissLoadingDialog();
    }
}
