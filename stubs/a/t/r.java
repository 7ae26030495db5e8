// Stand-in for AndroidX RoomOpenHelper (shrunk name a.t.r): the open callback that creates, upgrades
// and checks the tables through the generated delegate (r.a_2).
package a.t;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class r extends SupportSQLiteOpenHelper.Callback {

    public final a_2 delegate;

    public r(a.t.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // There are no migrations, so the tables are dropped and made again, then checked.
        delegate.d(db);
        delegate.b(db);
        delegate.a(db);
        b_2 result = delegate.e(db);
        if (!result.valid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.message);
        }
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    // Stand-in for RoomOpenHelper.Delegate, which the generated code fills. Its subclass uses names
    // like a.t.b.c_2 in its body, so it has no field named a or b.
    public abstract static class a_2 {

        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        // Creates all tables.
        public abstract void a(SupportSQLiteDatabase db);

        // Drops all tables.
        public abstract void b(SupportSQLiteDatabase db);

        // Told after the tables were created.
        public abstract void c(SupportSQLiteDatabase db);

        // Before an upgrade rebuilds the tables.
        public abstract void d(SupportSQLiteDatabase db);

        // Checks the tables against the expected schema.
        public abstract b_2 e(SupportSQLiteDatabase db);
    }

    // Stand-in for RoomOpenHelper.ValidationResult.
    public static class b_2 {

        public final boolean valid;

        // Expected and found schema, when not valid.
        public final String message;

        public b_2(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
