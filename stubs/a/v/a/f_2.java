// Stand-in for AndroidX SupportSQLiteStatement (shrunk name a.v.a.f_2): a compiled statement with bindings.
package a.v.a;

public interface f_2 {

    // Binds NULL at the 1-based index.
    void a(int index);

    // Binds a string at the 1-based index (a null string binds NULL).
    void a(int index, String value);

    // Binds a whole number at the 1-based index.
    void a(int index, long value);

    // Runs an UPDATE or DELETE; returns the number of rows changed.
    int a();

    // Runs an INSERT; returns the new row id, or -1 on failure.
    long b();
}
