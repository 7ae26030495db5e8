// Stand-in for AndroidX Room InvalidationTracker (shrunk name a.t.f_2): keeps the tables it watches.
package a.t;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class f_2 {

    public final q database;

    // Table name (lower case) to its id.
    public final Map<String, Integer> tableIds = new HashMap<>();

    // Table watched for each id: the shadow table when there is one.
    public final String[] tableNames;

    public final Map<String, Set<String>> viewTables;

    public f_2(q database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        this.tableNames = new String[tableNames.length];
        for (int id = 0; id < tableNames.length; id++) {
            String name = tableNames[id].toLowerCase(Locale.US);
            tableIds.put(name, id);
            String shadow = shadowTablesMap.get(tableNames[id]);
            this.tableNames[id] = shadow != null ? shadow.toLowerCase(Locale.US) : name;
        }
    }
}
