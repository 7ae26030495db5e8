// Stand-in for the Firebase components factory of one fixed value.
package com.google.firebase.components;

public class FixedValueFactory implements ComponentFactory {
    public final Object value;

    public FixedValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
