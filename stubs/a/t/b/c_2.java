// Stand-in for AndroidX Room TableInfo (shrunk name a.t.b.c_2): a table's shape (columns, foreign keys,
// indices), compared by value to check a schema.
package a.t.b;

import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c_2 {

    // Table name.
    public final String a;

    // Columns by name.
    public final Map<String, a_2> b_4;

    public final Set<b_2> c;

    // Indices; null when they could not be read (then they are not compared).
    public final Set<d_2> d;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.a = name;
        this.b_4 = Collections.unmodifiableMap(columns);
        this.c = Collections.unmodifiableSet(foreignKeys);
        this.d = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        if (a != null ? !a.equals(other.a) : other.a != null) {
            return false;
        }
        if (b_4 != null ? !b_4.equals(other.b_4) : other.b_4 != null) {
            return false;
        }
        if (c != null ? !c.equals(other.c) : other.c != null) {
            return false;
        }
        if (d == null || other.d == null) {
            return true;
        }
        return d.equals(other.d);
    }

    @Override
    public int hashCode() {
        int result = a != null ? a.hashCode() : 0;
        result = 31 * result + (b_4 != null ? b_4.hashCode() : 0);
        result = 31 * result + (c != null ? c.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b_4 + ", foreignKeys=" + c + ", indices=" + d + '}';
    }

    // Reads the rows of PRAGMA foreign_key_list (columns id, seq, from, to), sorted by id then seq.
    // The cursor is left open.
    public static List<c_3> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_3> result = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                result.add(new c_3(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                        cursor.getString(fromIndex), cursor.getString(toIndex)));
            } while (cursor.moveToNext());
        }
        Collections.sort(result);
        return result;
    }

    // Reads one index through PRAGMA index_xinfo; null when its rows can't be read.
    public static d_2 a(FrameworkSQLiteDatabase db, String indexName, boolean unique) {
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
            return new d_2(indexName, unique, new ArrayList<>(columnsBySeqno.values()));
        } finally {
            cursor.close();
        }
    }

    // Stand-in for TableInfo.Column.
    public static class a_2 {

        public final String name;
        public final String type;
        public final boolean notNull;
        // 0 outside the primary key, else the 1-based position in it.
        public final int primaryKeyPosition;
        public final String defaultValue;
        // 1 = from the entity, 2 = read from the database.
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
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
    public static class b_2 {

        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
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
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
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
    public static class c_3 implements Comparable<c_3> {

        // Key id.
        public final int a;
        // Position of this column in the key.
        public final int b;
        // Local column.
        public final String c;
        // Referenced column.
        public final String d;

        public c_3(int id, int seq, String from, String to) {
            this.a = id;
            this.b = seq;
            this.c = from;
            this.d = to;
        }

        @Override
        public int compareTo(c_3 other) {
            int byId = Integer.compare(a, other.a);
            return byId != 0 ? byId : Integer.compare(b, other.b);
        }
    }

    // Stand-in for TableInfo.Index.
    public static class d_2 {

        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof d_2)) {
                return false;
            }
            d_2 other = (d_2) o;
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
