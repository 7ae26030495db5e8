// Stand-in for AndroidX Room's DatabaseConfiguration (androidx.room): the settings a RoomDatabase is built with.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {

    // Factory of the open helper.
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;

    public final Context context;

    // Database file name.
    public final String name;

    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;

    public DatabaseConfiguration(Context context, String name, FrameworkSQLiteOpenHelperFactory openHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode,
            Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
            Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile) {
        // Only six arguments are kept; Room's configuration also keeps the executors, migrations
        // and copy-from source.
        this.sqliteOpenHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
    }
}
