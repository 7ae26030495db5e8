// Stand-in for the Firebase components container (shrunk name b.f.c.c.f_2).
package b.f.c.c;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class f_2 {
    public final List<e_2<?>> components;

    public f_2(List<? extends e_2<?>> components) {
        this.components = new ArrayList<>(components);
    }

    // setOf: the values of every component that provides the type, in list order.
    public <T> Set<T> d(Class<T> type) {
        Set<T> values = new LinkedHashSet<>();
        for (e_2<?> component : components) {
            if (component.type == type) {
                values.add(type.cast(component.factory.a(this)));
            }
        }
        return values;
    }
}
