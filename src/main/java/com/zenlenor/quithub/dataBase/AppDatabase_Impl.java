package com.zenlenor.quithub.dataBase;

import a.t.a_2;
import a.t.f_2;
import a.t.r;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.PreventerDao;
import app.database.PreventerDaoImpl;
import app.database.PreventerDatabaseCallback;

import java.util.HashMap;
import java.util.Set;

/**
 * AppDatabase.getInstance loads this class by name, so its simple name and package must stay as
 * they are.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile PreventerDao _preventerDao;

  @Override
  public SupportSQLiteOpenHelper a(a_2 _config) {
    final r _openCallback = new r(_config, new PreventerDatabaseCallback(this, 2), "aa34fef2f28eaa37ea73797ad751e07c", "269ce85b4852d64d507d112e9554e7c0");
    final Context _context = _config.b;
    final String _name = _config.c;
    // A configuration without a context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback);
    final SupportSQLiteOpenHelper _helper = _config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public f_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because no shadow tables or views exist. "prevener" is the only table
    // name passed.
    return new f_2(this, _shadowTablesMap, _viewTables, "prevener");
  }

  /**
   * Lazy creation with a second check under the lock. The volatile field lets the unlocked first
   * read see a fully built DAO, and the re-check stops two threads each creating one.
   */
  @Override
  public PreventerDao getPreventerDao() {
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
