// Stand-in for AndroidX Room's RoomSQLiteQuery (androidx.room): a query's SQL and its arguments.
package androidx.room;

import java.util.Arrays;

public class RoomSQLiteQuery {

    // Bind types, as Room numbers them.
    public static final int NULL = 1;
    public static final int STRING = 4;

    public final String mQuery;

    public final int mArgCount;

    // Bind type per 1-based index (0 = not bound, bound as NULL).
    public final int[] mBindingTypes;

    // String values per 1-based index.
    public final String[] mStringBindings;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.mQuery = sql;
        this.mArgCount = argCount;
        this.mBindingTypes = new int[argCount + 1];
        this.mStringBindings = new String[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // Every call builds a new query, unlike Room, which takes one from a shared pool; release
        // here only clears the bindings and puts nothing back in a pool.
        return new RoomSQLiteQuery(sql, argCount);
    }

    // The arguments in order (index 1 first); NULL and unbound ones are null.
    public Object[] args() {
        Object[] args = new Object[mArgCount];
        for (int i = 1; i <= mArgCount; i++) {
            args[i - 1] = mBindingTypes[i] == STRING ? mStringBindings[i] : null;
        }
        return args;
    }

    // Release: clears the bindings.
    public void release() {
        Arrays.fill(mBindingTypes, 0);
        Arrays.fill(mStringBindings, null);
    }
}
