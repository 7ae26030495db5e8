// Stand-in for AndroidX Room InvalidationTracker (shrunk name a.t.f_2): keeps the tables it watches.
// Nothing in the app observes them.
package a.t;

import java.util.Map;
import java.util.Set;

public class f_2 {

    public final String[] tableNames;

    public f_2(q database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
