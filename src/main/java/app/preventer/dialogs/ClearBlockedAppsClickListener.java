package app.preventer.dialogs;

import a.t.u;

import android.view.View;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.zenlenor.quithub.dataBase.AppDatabase;

import app.database.PreventerDaoImpl;

/**
 * Deletes every blocked entry through the DAO's shared delete statement and then closes the
 * dialog.
 */
public class ClearBlockedAppsClickListener implements View.OnClickListener{

    private final AddAppDialog dialog;

    public ClearBlockedAppsClickListener(AddAppDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
    /**
     * clear blocked apps from database
     * close the dialog
     */
        PreventerDaoImpl dao = (PreventerDaoImpl) AppDatabase.getInstance(dialog.context).getPreventerDao();
        dao.database.b();
        SupportSQLiteStatement statement = dao.deleteAllStatement.a();
        dao.database.c();
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
        try {
            frameworkStatement.executeUpdateDelete();
            dao.database.k();
        } catch (Throwable e) {
            // On failure e() runs, the statement goes back through deleteAllStatement.a, and the
            // error is rethrown, so the dialog stays open.
            dao.database.e();
            dao.deleteAllStatement.a(statement);
            throw e;
        }
        dao.database.e();
        // release the shared statement
        u deleteAllStatement = dao.deleteAllStatement;
        // The flag is reset only when the executed statement is the one held in c.
        if (frameworkStatement == deleteAllStatement.c) {
            deleteAllStatement.a.set(false);
        }
        dialog.dismiss();
    }
}
