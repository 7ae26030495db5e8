// Stand-in for the Firebase components Component.
package com.google.firebase.components;

public class Component<T> {
    public final Class<T> providedInterface;
    public final ComponentFactory factory;

    private Component(Class<T> providedInterface, ComponentFactory factory) {
        this.providedInterface = providedInterface;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> providedInterface) {
        return new Builder<>(providedInterface);
    }

    public static class Builder<T> {
        public final Class<T> providedInterface;
        // Kind of component (0 = a value, 1 = one of a set).
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        /**
         * There is no null check on factory, unlike the library's build, which throws.
         */
        public Component<T> build() {
            return new Component<>(providedInterface, factory);
        }
    }
}
