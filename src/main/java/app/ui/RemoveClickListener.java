/*
 * Handles a click on a row's action icon. It deletes the stored `prevener` rows whose name matches
 * the clicked item, then removes that item from the owning fragment's list and refreshes the
 * fragment's adapter. The delete reuses the DAO's shared delete-by-name statement inside a
 * transaction and returns the statement afterwards. Nothing happens unless the adapter's listener
 * has been set.
 */
package app.ui;

import android.view.View;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.PreventerDaoImpl;
import app.ui.guard.AppsAdapterListener;

import com.zenlenor.quithub.dataBase.AppDatabase;

public class RemoveClickListener implements View.OnClickListener {

    public final PreventerRecyclerAdapter adapter;

    public final int position;

    public RemoveClickListener(PreventerRecyclerAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, nothing is deleted and the list is left unchanged.
        if (adapter.listener == null) {
            return;
        }
        // The name is read before any change to the list, using the position captured at bind
        // time.
        String name = adapter.items.get(position).name;
        PreventerDaoImpl dao = (PreventerDaoImpl) AppDatabase.getInstance(adapter.context).getPreventerDao();

        // delete the stored entries matching this name in one transaction
        dao.database.assertNotMainThread();
        SupportSQLiteStatement statement = dao.deleteByNameStatement.acquire();
        if (name == null) {
            // A null name is bound as NULL; LIKE NULL matches no row, so nothing is deleted.
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        // The delete runs inside a transaction that commits only if setTransactionSuccessful is
        // reached.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            dao.database.endTransaction();
            dao.deleteByNameStatement.release(statement);
            throw e;
        }
        dao.database.endTransaction();
        SharedSQLiteStatement deleteStatement = dao.deleteByNameStatement;
        // Releases the shared statement by hand. Its lock is cleared only when the acquired
        // statement is the cached instance, so another caller can acquire it.
        if (statement == deleteStatement.mStmt) {
            deleteStatement.mLock.set(false);
        }

        // drop the row from the owner's list and refresh its adapter
        AppsAdapterListener appsListener = (AppsAdapterListener) adapter.listener;
        // The row is removed from the fragment's appList, the list adapter.items holds.
        appsListener.fragment.appList.remove(position);
        // The full refresh rebinds every row, so the positions held by the click listeners match
        // the shortened list.
        appsListener.fragment.adapter.notifyDataSetChanged();
    }
}
