// Stand-in for the Firebase components ComponentContainer, made from a list of components.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This is a class; the library's is an interface that also offers get.
 */
public class ComponentContainer {
    public final List<Component<?>> components;

    public ComponentContainer(List<? extends Component<?>> components) {
        this.components = new ArrayList<>(components);
    }

    // The values of every component that provides the type, in list order.
    public <T> Set<T> setOf(Class<T> type) {
        Set<T> values = new LinkedHashSet<>();
        for (Component<?> component : components) {
            if (component.providedInterface == type) {
                values.add(type.cast(component.factory.create(this)));
            }
        }
        return values;
    }
}
