package app.database;

import a.t.r;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.zenlenor.quithub.dataBase.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, drops and checks the `prevener` table for AppDatabase_Impl.
 */
public class PreventerDatabaseCallback extends r.a_2 {

    public final AppDatabase_Impl database;

    public PreventerDatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `prevener` (`app` TEXT, `prevenert_name` TEXT, `package_name` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        frameworkDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps a single row however often this runs.
        frameworkDb.mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa34fef2f28eaa37ea73797ad751e07c')");
    }

    @Override
    public void b(SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("DROP TABLE IF EXISTS `prevener`");
        // After the drop, each entry of database.g, if the list is set, is given the same db.
        if (database.g != null) {
            for (int i = 0, size = database.g.size(); i < size; i++) {
                database.g.get(i).b(db);
            }
        }
    }

    @Override
    public void c(SupportSQLiteDatabase db) {

    }

    @Override
    public void d(SupportSQLiteDatabase db) {
       List<String> dropQueries = new ArrayList<>();
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        // Trigger names are collected and the cursor is closed before any DROP runs, so no
        // statement executes while the query is still being read.
        Cursor cursor = frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
               dropQueries.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for(String query : dropQueries) {
            // Only triggers named with the room_fts_content_sync_ prefix are dropped. All other
            // triggers stay.
            if(query.startsWith("room_fts_content_sync_")) {
                frameworkDb.mDelegate.execSQL("DROP TRIGGER IF EXISTS " + query);
            }
        }
    }

    @Override
    public r.b_2 e(SupportSQLiteDatabase db) {
        // Expected shape: four columns, of which only uid is NOT NULL and is primary key position
        // 1. There are no foreign keys and no indices.
        final HashMap<String, a.t.b.c_2.a_2> columnsPrevener = new HashMap<String, a.t.b.c_2.a_2>(4);
        columnsPrevener.put("app", new a.t.b.c_2.a_2("app", "TEXT", false, 0, null, 1));
        columnsPrevener.put("prevenert_name", new a.t.b.c_2.a_2("prevenert_name", "TEXT", false, 0, null, 1));
        columnsPrevener.put("package_name", new a.t.b.c_2.a_2("package_name", "TEXT", false, 0, null, 1));
        columnsPrevener.put("uid", new a.t.b.c_2.a_2("uid", "INTEGER", true, 1, null, 1));
        final HashSet<a.t.b.c_2.b_2> foreignKeysPrevener = new HashSet<a.t.b.c_2.b_2>(0);
        final HashSet<a.t.b.c_2.d_2> indicesPrevener = new HashSet<a.t.b.c_2.d_2>(0);
        final a.t.b.c_2 infoPrevener = new a.t.b.c_2("prevener", columnsPrevener, foreignKeysPrevener, indicesPrevener);

        // read the columns of the existing table
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        Map<String, a.t.b.c_2.a_2> existingColumns = new HashMap<>();
        // table_info returns one row per column, with name, type, notnull, dflt_value and pk.
        Cursor columnCursor = frameworkDb.query("PRAGMA table_info(`" + "prevener" + "`)");
        try {
            // When the result has no columns, existingColumns stays empty and is compared as such.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String columnName = columnCursor.getString(nameIndex);
                    String columnType = columnCursor.getString(typeIndex);
                    // A nonzero notnull means NOT NULL. pk is 0 for columns outside the key,
                    // otherwise the column's 1-based position in it.
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    existingColumns.put(columnName, new a.t.b.c_2.a_2(columnName, columnType, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }

        // read the foreign keys of the existing table
        Set<a.t.b.c_2.b_2> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDb.query("PRAGMA foreign_key_list(`" + "prevener" + "`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            List<a.t.b.c_2.c_3> references = a.t.b.c_2.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeyCursor.moveToPosition(i);
                // foreign_key_list returns one row per column of each key, and seq 0 marks a key's
                // first row. Each key is therefore built once, taking its columns from the
                // references with the same id.
                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                    int id = foreignKeyCursor.getInt(idIndex);
                    List<String> columnNames = new ArrayList<>();
                    List<String> referenceColumnNames = new ArrayList<>();
                    for (a.t.b.c_2.c_3 reference : references) {
                        if (reference.a == id) {
                            columnNames.add(reference.c);
                            referenceColumnNames.add(reference.d);
                        }
                    }
                    existingForeignKeys.add(new a.t.b.c_2.b_2(foreignKeyCursor.getString(tableIndex),
                            foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                            columnNames, referenceColumnNames));
                }
            }
        } finally {
            foreignKeyCursor.close();
        }

        // read the indices of the existing table; null when they can't all be read
        Set<a.t.b.c_2.d_2> existingIndices = null;
        Cursor indexCursor = frameworkDb.query("PRAGMA index_list(`" + "prevener" + "`)");
        try {
            int indexNameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If any of these columns is missing, existingIndices stays null.
            if (indexNameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                Set<a.t.b.c_2.d_2> indices = new HashSet<>();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Only indices from CREATE INDEX (origin "c") are compared. Those created for
                    // UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    a.t.b.c_2.d_2 index = a.t.b.c_2.a(frameworkDb, indexCursor.getString(indexNameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // A single unreadable index ends the scan and leaves existingIndices null.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indices.add(index);
                }
                if (complete) {
                    existingIndices = indices;
                }
            }
        } finally {
            indexCursor.close();
        }

        final a.t.b.c_2 existingPrevener = new a.t.b.c_2("prevener", existingColumns, existingForeignKeys, existingIndices);

        boolean equals;
        if (infoPrevener == existingPrevener) {
            equals = true;
        } else if (a.t.b.c_2.class != a.t.b.c_2.class) {
            equals = false;
        } else if (!(infoPrevener.a != null ? infoPrevener.a.equals(existingPrevener.a) : existingPrevener.a == null)) {
            equals = false;
        } else if (!(infoPrevener.b_4 != null ? infoPrevener.b_4.equals(existingPrevener.b_4) : existingPrevener.b_4 == null)) {
            equals = false;
        } else if (!(infoPrevener.c != null ? infoPrevener.c.equals(existingPrevener.c) : existingPrevener.c == null)) {
            equals = false;
        } else if (infoPrevener.d != null && existingPrevener.d != null) {
            // indices are only compared when both sides could be read
            equals = infoPrevener.d.equals(existingPrevener.d);
        } else {
            equals = true;
        }
        if (!equals) {
            // A mismatch reports false with the expected and found shapes. A match reports true
            // with no message.
            return new r.b_2(false, "prevener(com.zenlenor.quithub.model.Preventer).\n"
                    + " Expected:\n" + infoPrevener + "\n"
                    + " Found:\n" + existingPrevener);
        }
        return new r.b_2(true, null);
    }
}
