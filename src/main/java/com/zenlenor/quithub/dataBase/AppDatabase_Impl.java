/*
 * Room implementation of AppDatabase that supplies the SQLite open helper, the change tracker for
 * the prevener table, and a lazily created DAO that all callers share.
 */
package com.zenlenor.quithub.dataBase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.PreventerDao;
import app.database.PreventerDaoImpl;
import app.database.PreventerDatabaseCallback;

import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile PreventerDao _preventerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _config) {
    // Creating and opening the schema are delegated to PreventerDatabaseCallback, which receives
    // this database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_config, new PreventerDatabaseCallback(this, 2), "aa34fef2f28eaa37ea73797ad751e07c", "269ce85b4852d64d507d112e9554e7c0");
    final Context _context = _config.context;
    final String _name = _config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback);
    // The factory from the configuration builds the real helper. With
    // FrameworkSQLiteOpenHelperFactory, that helper wraps Android's SQLiteOpenHelper.
    final SupportSQLiteOpenHelper _helper = _config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the prevener table is tracked, with no shadow tables or views, so observers are
    // notified only when that table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "prevener");
  }

  @Override
  public PreventerDao getPreventerDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check inside the lock keeps two threads from each building a DAO.
    if (_preventerDao != null) {
      return _preventerDao;
    } else {
      synchronized(this) {
        if(_preventerDao == null) {
          _preventerDao = new PreventerDaoImpl(this);
        }
        return _preventerDao;
      }
    }
  }
}
