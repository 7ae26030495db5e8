// Stand-in for AndroidX Room's TableInfo (androidx.room.util): a table's shape (columns, foreign keys,
// indices), compared by value to check a schema.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {

    // Table name.
    public final String name;

    // Columns by name.
    public final Map<String, Column> columns;

    public final Set<ForeignKey> foreignKeys;

    // Indices; null when they could not be read (then they are not compared).
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        if (name != null ? !name.equals(other.name) : other.name != null) {
            return false;
        }
        if (columns != null ? !columns.equals(other.columns) : other.columns != null) {
            return false;
        }
        if (foreignKeys != null ? !foreignKeys.equals(other.foreignKeys) : other.foreignKeys != null) {
            return false;
        }
        if (indices == null || other.indices == null) {
            return true;
        }
        return indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (columns != null ? columns.hashCode() : 0);
        result = 31 * result + (foreignKeys != null ? foreignKeys.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    // Reads the rows of PRAGMA foreign_key_list (columns id, seq, from, to), sorted by id then seq.
    // The cursor is left open.
    public static List<ForeignKeyWithSequence> readForeignKeyFieldMappings(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<ForeignKeyWithSequence> result = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                result.add(new ForeignKeyWithSequence(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                        cursor.getString(fromIndex), cursor.getString(toIndex)));
            } while (cursor.moveToNext());
        }
        Collections.sort(result);
        return result;
    }

    // Reads one index through PRAGMA index_xinfo; null when its rows can't be read.
    public static Index readIndex(FrameworkSQLiteDatabase db, String indexName, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columnsBySeqno = new TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the rowid (or an expression), which is not a named column.
                if (cursor.getInt(cidIndex) < 0) {
                    continue;
                }
                columnsBySeqno.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
            }
            return new Index(indexName, unique, new ArrayList<>(columnsBySeqno.values()));
        } finally {
            cursor.close();
        }
    }

    // Stand-in for TableInfo.Column.
    public static class Column {

        public final String name;
        public final String type;
        public final boolean notNull;
        // 0 outside the primary key, else the 1-based position in it.
        public final int primaryKeyPosition;
        public final String defaultValue;
        // 1 = from the entity, 2 = read from the database.
        public final int mCreatedFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.mCreatedFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // The type text is compared here, ignoring case, and the default value never is; Room
            // compares the column type's affinity and, between entity and database columns, the
            // default values.
            return primaryKeyPosition == other.primaryKeyPosition
                    && notNull == other.notNull
                    && (type != null ? type.equalsIgnoreCase(other.type) : other.type == null)
                    && (name != null ? name.equals(other.name) : other.name == null);
        }

        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (notNull ? 1231 : 1237);
            result = 31 * result + primaryKeyPosition;
            return result;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    // Stand-in for TableInfo.ForeignKey.
    public static class ForeignKey {

        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            return Objects.equals(referenceTable, other.referenceTable)
                    && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate)
                    && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    // One row of PRAGMA foreign_key_list: key id, column position in the key, local and referenced column.
    public static class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {

        // Key id.
        public final int mId;
        // Position of this column in the key.
        public final int mSequence;
        // Local column.
        public final String mFrom;
        // Referenced column.
        public final String mTo;

        public ForeignKeyWithSequence(int id, int seq, String from, String to) {
            this.mId = id;
            this.mSequence = seq;
            this.mFrom = from;
            this.mTo = to;
        }

        @Override
        public int compareTo(ForeignKeyWithSequence other) {
            int byId = Integer.compare(mId, other.mId);
            return byId != 0 ? byId : Integer.compare(mSequence, other.mSequence);
        }
    }

    // Stand-in for TableInfo.Index.
    public static class Index {

        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            // Names must match exactly here, unlike Room, which treats any two names starting with
            // index_ as equal and hashes them alike.
            return unique == other.unique && columns.equals(other.columns) && name.equals(other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
