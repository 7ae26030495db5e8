package app.preventer.dialogs;

import android.view.View;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        dao.database.assertNotMainThread();
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure endTransaction() runs, the statement goes back through
            // deleteAllStatement.release, and the error is rethrown, so the dialog stays open.
            dao.database.endTransaction();
            dao.deleteAllStatement.release(statement);
            throw e;
        }
        dao.database.endTransaction();
        // release the shared statement
        SharedSQLiteStatement deleteAllStatement = dao.deleteAllStatement;
        // The flag is reset only when the executed statement is the one held in mStmt.
        if (statement == deleteAllStatement.mStmt) {
            deleteAllStatement.mLock.set(false);
        }
        dialog.dismiss();
    }
}
