// Stand-in for the Firebase Messaging RemoteMessage (shrunk name b.f.c.m.b_2).
package b.f.c.m;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private final Map<String, String> data;

    public b_2(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    // getData
    public Map<String, String> f() {
        return data;
    }
}
