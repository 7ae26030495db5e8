// Stand-in for AndroidX SupportSQLiteStatement (androidx.sqlite.db): a compiled statement with bindings.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {

    // Binds NULL at the 1-based index.
    void bindNull(int index);

    // Binds a string at the 1-based index (a null string binds NULL).
    void bindString(int index, String value);

    // Binds a whole number at the 1-based index.
    void bindLong(int index, long value);

    // Runs an UPDATE or DELETE; returns the number of rows changed.
    int executeUpdateDelete();

    // Runs an INSERT; returns the new row id, or -1 on failure.
    long executeInsert();
}
