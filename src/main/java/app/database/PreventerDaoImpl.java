/*
 * Reads and writes the prevener table through Room, on the RoomDatabase given to the constructor.
 * insert wraps the insert adapter in a transaction. findByName and getAll each take a pooled
 * RoomSQLiteQuery, run it through DBUtil.query, and copy each row's app, prevenert_name,
 * package_name and uid columns into a BlockedAppEntry. Every method calls assertNotMainThread
 * first, so callers must run off the main thread unless the database allows main-thread queries.
 * Cursors and pooled queries are closed and released in finally blocks whether the read succeeds
 * or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.BlockedAppEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Accesses the `prevener` table. The insert adapter and both delete statements are built once per
 * DAO and reused.
 */
public final class PreventerDaoImpl implements PreventerDao{

    /**
     * The database every statement runs on; its transaction calls and thread check guard each
     * method.
     */
    public final RoomDatabase database;

    /**
     * Built from this DAO and the database; insert hands each entry to it.
     */
    public final EntityInsertionAdapter<BlockedAppEntry> insertAdapter;

    public final SharedSQLiteStatement deleteByNameStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public PreventerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PreventerInsertAdapter(this, database);
        this.deleteByNameStatement = new PreventerDeleteByNameQuery(this, database);
        this.deleteAllStatement = new PreventerDeleteAllQuery(this, database);
    }


    public void insert(BlockedAppEntry appEntry) {
        // Room throws here when this is called on the main thread, unless main-thread queries were
        // allowed when the database was built.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        // setTransactionSuccessful() is reached only when the insert does not throw. endTransaction()
        // runs in every case.
        try {
            this.insertAdapter.insert(appEntry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first row the LIKE match yields, or null when none match. With several matches,
     * which row comes first is up to SQLite.
     */
    public BlockedAppEntry findByName(String prevenert_name) {
        // LIKE with no wildcard in the argument matches whole values only, and SQLite's LIKE
        // ignores ASCII case. So a name in different case matches, but a shorter prefix of it does
        // not.
        final String _sql = "SELECT * FROM prevener where prevenert_name LIKE ?";
        // acquire takes a query from Room's pool, sized for one argument; the finally block hands
        // it back with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Arguments are numbered from 1, as in SQLite.
        int _argIndex = 1;
        // A null name is bound as SQL NULL; LIKE against NULL is never true, so no row matches and
        // the method returns null.
        if (prevenert_name == null) {
            _statement.mBindingTypes[_argIndex] = RoomSQLiteQuery.NULL;
        } else {
            _statement.mBindingTypes[_argIndex] = RoomSQLiteQuery.STRING;
            _statement.mStringBindings[_argIndex] = prevenert_name;
        }
        this.database.assertNotMainThread();
        // false asks for no copied cursor; null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each getColumnIndexOrThrow throws when its column is absent, for example on a
            // prevener table holding only a name column.
            final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
            final int _cursorIndexOfPrevenerName = CursorUtil.getColumnIndexOrThrow(_cursor, "prevenert_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final BlockedAppEntry _result;
            if (_cursor.moveToFirst()) {
                _result = new BlockedAppEntry();
                _result.app  = _cursor.getString(_cursorIndexOfApp);
                _result.preventerName  = _cursor.getString(_cursorIndexOfPrevenerName);
                _result.packageName  = _cursor.getString(_cursorIndexOfPackageName);
                // uid is read as an int; the three text columns may come back null when the stored
                // value is NULL.
                _result.uid  = _cursor.getInt(_cursorIndexOfUid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both cleanups sit in finally, so they run even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Rows arrive in whatever order SQLite returns them, because the query has no ORDER BY.
     */
    public List<BlockedAppEntry> getAll() {
        final String sql = "SELECT * FROM prevener";
        // Zero arguments, but the query still comes from the pool and is released in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int app = CursorUtil.getColumnIndexOrThrow(cursor, "app");
            final int name = CursorUtil.getColumnIndexOrThrow(cursor, "prevenert_name");
            final int pack = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            // Capacity is taken from the row count. An empty table gives an empty list, never
            // null.
            final List<BlockedAppEntry> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row exactly once.
            while (cursor.moveToNext()) {
                final BlockedAppEntry blockedAppEntry;
                blockedAppEntry = new BlockedAppEntry();
                blockedAppEntry.app = cursor.getString(app);
                blockedAppEntry.preventerName = cursor.getString(name);
                blockedAppEntry.packageName = cursor.getString(pack);
                blockedAppEntry.uid = cursor.getInt(id);
                result.add(blockedAppEntry);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
