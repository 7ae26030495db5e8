// Stand-in for AndroidX Room's InvalidationTracker (androidx.room): keeps the tables it watches.
// Nothing in the app observes them.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {

    public final String[] mTableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        // The database and both maps are ignored, unlike Room's tracker, which uses them.
        this.mTableNames = tableNames;
    }
}
