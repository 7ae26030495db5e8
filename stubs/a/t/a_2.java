// Stand-in for AndroidX Room DatabaseConfiguration (shrunk name a.t.a_2): the settings a.t.q is built with.
package a.t;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {

    // Factory of the open helper.
    public final FrameworkSQLiteOpenHelperFactory a;

    public final Context b;

    // Database file name.
    public final String c;

    public final List<q.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final q.b_2 journalMode;

    public a_2(Context context, String name, FrameworkSQLiteOpenHelperFactory openHelperFactory, q.c_2 migrationContainer,
            List<q.Callback> callbacks, boolean allowMainThreadQueries, q.b_2 journalMode,
            Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
            Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile) {
        this.a = openHelperFactory;
        this.b = context;
        this.c = name;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
    }
}
