// Stand-in for MultiDex (shrunk name a.r.a_2). The runtime loads every dex itself, so install does nothing.
package a.r;

import android.content.Context;

public class a_2 {
    // install.
    public static void b(Context context) {
    }
}
