package app.database;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.zenlenor.quithub.dataBase.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PreventerDatabaseCallback extends RoomOpenHelper.Delegate {

    /**
     * The generated database whose mCallbacks list dropAllTables notifies after dropping the
     * table.
     */
    public final AppDatabase_Impl database;

    /**
     * The version is passed straight to RoomOpenHelper.Delegate.
     */
    public PreventerDatabaseCallback(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    /**
     * IF NOT EXISTS makes both CREATE statements no-ops when the tables are already present. uid
     * is the autoincrement primary key, and the other three columns are nullable TEXT.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("CREATE TABLE IF NOT EXISTS `prevener` (`app` TEXT, `prevenert_name` TEXT, `package_name` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        frameworkDb.mDelegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of failing on the primary key.
        frameworkDb.mDelegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa34fef2f28eaa37ea73797ad751e07c')");
    }

    /**
     * Only `prevener` is dropped; room_master_table is left in place.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        ((FrameworkSQLiteDatabase) db).mDelegate.execSQL("DROP TABLE IF EXISTS `prevener`");
        // After the drop, each entry of database.mCallbacks, if the list is set, is given the same db.
        if (database.mCallbacks != null) {
            for (int i = 0, size = database.mCallbacks.size(); i < size; i++) {
                database.mCallbacks.get(i).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Nothing extra happens after the tables are created.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
       // All trigger names are collected first and the drops run afterwards, so no DROP executes
       // while the cursor over sqlite_master is open.
       List<String> dropQueries = new ArrayList<>();
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        Cursor cursor = frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
               dropQueries.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        for(String query : dropQueries) {
            // Only triggers named with the room_fts_content_sync_ prefix are dropped; every other
            // trigger survives the migration.
            if(query.startsWith("room_fts_content_sync_")) {
                frameworkDb.mDelegate.execSQL("DROP TRIGGER IF EXISTS " + query);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of the table. The Column arguments are name, type, not-null flag, primary
        // key position, default value and origin marker; these use 1, while columns read from the
        // database below use 2.
        final HashMap<String, TableInfo.Column> columnsPrevener = new HashMap<String, TableInfo.Column>(4);
        columnsPrevener.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, 1));
        columnsPrevener.put("prevenert_name", new TableInfo.Column("prevenert_name", "TEXT", false, 0, null, 1));
        columnsPrevener.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        // uid alone is NOT NULL with key position 1, matching "INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL"; the TEXT columns use position 0 because they are not part of the key.
        columnsPrevener.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        // No foreign keys and no indices are expected, so both sets start empty.
        final HashSet<TableInfo.ForeignKey> foreignKeysPrevener = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indicesPrevener = new HashSet<TableInfo.Index>(0);
        final TableInfo infoPrevener = new TableInfo("prevener", columnsPrevener, foreignKeysPrevener, indicesPrevener);

        // read the columns of the existing table
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        Map<String, TableInfo.Column> existingColumns = new HashMap<>();
        Cursor columnCursor = frameworkDb.query("PRAGMA table_info(`" + "prevener" + "`)");
        try {
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String columnName = columnCursor.getString(nameIndex);
                    String columnType = columnCursor.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1; any nonzero value counts as NOT NULL.
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    // 0 for columns outside the key; otherwise the 1-based position within the
                    // primary key.
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    // Keyed by column name so the two column maps can be compared with Map.equals.
                    existingColumns.put(columnName, new TableInfo.Column(columnName, columnType, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }

        // read the foreign keys of the existing table
        Set<TableInfo.ForeignKey> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDb.query("PRAGMA foreign_key_list(`" + "prevener" + "`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // Collects the from/to column pairs of every foreign key row, tagged with each key's
            // id.
            List<TableInfo.ForeignKeyWithSequence> references = TableInfo.readForeignKeyFieldMappings(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                // Each row is reached by absolute position, so the loop does not depend on where
                // the previous read left the cursor.
                foreignKeyCursor.moveToPosition(i);
                // A key over several columns has one row per column, with seq 0, 1 and so on. Only
                // the seq 0 row creates a ForeignKey, and all mappings that share its id supply
                // the column pairs. Example: a two-column key with id 3 has rows (3,0) and (3,1);
                // only (3,0) adds a key, and that key carries both pairs.
                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                    int id = foreignKeyCursor.getInt(idIndex);
                    List<String> columnNames = new ArrayList<>();
                    List<String> referenceColumnNames = new ArrayList<>();
                    for (TableInfo.ForeignKeyWithSequence reference : references) {
                        if (reference.mId == id) {
                            columnNames.add(reference.mFrom);
                            referenceColumnNames.add(reference.mTo);
                        }
                    }
                    existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                            foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                            columnNames, referenceColumnNames));
                }
            }
        } finally {
            foreignKeyCursor.close();
        }

        // read the indices of the existing table; null when they can't all be read
        Set<TableInfo.Index> existingIndices = null;
        Cursor indexCursor = frameworkDb.query("PRAGMA index_list(`" + "prevener" + "`)");
        try {
            int indexNameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (indexNameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                Set<TableInfo.Index> indices = new HashSet<>();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // SQLite marks indices made by CREATE INDEX with origin "c"; those created for
                    // UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    TableInfo.Index index = TableInfo.readIndex(frameworkDb, indexCursor.getString(indexNameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One index that cannot be read discards the whole set, leaving
                    // existingIndices null so that indices are not compared.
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

        final TableInfo existingPrevener = new TableInfo("prevener", existingColumns, existingForeignKeys, existingIndices);

        // Checks name, columns and foreign keys in turn, each with null-safe equality. The first
        // difference decides the result.
        boolean equals;
        if (infoPrevener == existingPrevener) {
            equals = true;
        } else if (TableInfo.class != TableInfo.class) {
            equals = false;
        } else if (!(infoPrevener.name != null ? infoPrevener.name.equals(existingPrevener.name) : existingPrevener.name == null)) {
            equals = false;
        } else if (!(infoPrevener.columns != null ? infoPrevener.columns.equals(existingPrevener.columns) : existingPrevener.columns == null)) {
            equals = false;
        } else if (!(infoPrevener.foreignKeys != null ? infoPrevener.foreignKeys.equals(existingPrevener.foreignKeys) : existingPrevener.foreignKeys == null)) {
            equals = false;
        } else if (infoPrevener.indices != null && existingPrevener.indices != null) {
            // indices are only compared when both sides could be read
            equals = infoPrevener.indices.equals(existingPrevener.indices);
        } else {
            // Reached when either index set is null; that case counts as a match.
            equals = true;
        }
        if (!equals) {
            // The message names the entity class and appends both TableInfo descriptions, expected
            // first and found second.
            return new RoomOpenHelper.ValidationResult(false, "prevener(com.zenlenor.quithub.model.Preventer).\n"
                    + " Expected:\n" + infoPrevener + "\n"
                    + " Found:\n" + existingPrevener);
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
