// Stand-in for AndroidX FrameworkSQLiteStatement (shrunk name a.v.a.a.h), built on android.database.sqlite.SQLiteStatement.
package a.v.a.a;

import android.database.sqlite.SQLiteStatement;

public class h implements a.v.a.f_2 {

    public final SQLiteStatement statement;

    public h(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public int a() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long b() {
        return statement.executeInsert();
    }
}
