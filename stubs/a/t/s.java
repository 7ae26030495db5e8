// Stand-in for AndroidX RoomSQLiteQuery (shrunk name a.t.s): a query's SQL and its arguments.
package a.t;

import java.util.Arrays;

public class s {

    // Bind type of a string, as Room numbers them (1 is NULL).
    public static final int STRING = 4;

    public final String sql;

    public final int argCount;

    // Bind type per 1-based index (0 = not bound, bound as NULL).
    public final int[] g;

    // String values per 1-based index.
    public final String[] e;

    public s(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        this.g = new int[argCount + 1];
        this.e = new String[argCount + 1];
    }

    public static s a(String sql, int argCount) {
        return new s(sql, argCount);
    }

    // The arguments in order (index 1 first); NULL and unbound ones are null.
    public Object[] args() {
        Object[] args = new Object[argCount];
        for (int i = 1; i <= argCount; i++) {
            args[i - 1] = g[i] == STRING ? e[i] : null;
        }
        return args;
    }

    // Release: clears the bindings.
    public void b() {
        Arrays.fill(g, 0);
        Arrays.fill(e, null);
    }
}
