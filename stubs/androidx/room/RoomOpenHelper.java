// Stand-in for AndroidX Room's RoomOpenHelper (androidx.room): the open callback that creates, upgrades
// and checks the tables through the generated delegate (RoomOpenHelper.Delegate).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {

    public final Delegate mDelegate;

    /**
     * identityHash and legacyHash are ignored; Room writes the identity hash on create and checks
     * it on open.
     */
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.mDelegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        mDelegate.createAllTables(db);
        mDelegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // There are no migrations, so the tables are dropped and made again, then checked.
        mDelegate.onPreMigrate(db);
        // Every version change rebuilds the tables here, losing stored rows; Room throws
        // IllegalStateException when a migration is required and none is registered.
        mDelegate.dropAllTables(db);
        mDelegate.createAllTables(db);
        ValidationResult result = mDelegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    // Stand-in for RoomOpenHelper.Delegate, which the generated code fills.
    public abstract static class Delegate {

        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        // Creates all tables.
        public abstract void createAllTables(SupportSQLiteDatabase db);

        // Drops all tables.
        public abstract void dropAllTables(SupportSQLiteDatabase db);

        // Told after the tables were created.
        public abstract void onCreate(SupportSQLiteDatabase db);

        // Before an upgrade rebuilds the tables.
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        // Checks the tables against the expected schema.
        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    // Stand-in for RoomOpenHelper.ValidationResult.
    public static class ValidationResult {

        public final boolean isValid;

        // Expected and found schema, when not valid.
        public final String expectedFoundMsg;

        public ValidationResult(boolean valid, String message) {
            this.isValid = valid;
            this.expectedFoundMsg = message;
        }
    }
}
