// Stand-in for the Firebase components Component (shrunk name b.f.c.c.e_2).
package b.f.c.c;

public class e_2<T> {
    public final Class<T> type;
    public final j factory;
    // Kind of component (0 plain, 1 value, 2 eager), as set on the builder.
    public final int kind;

    private e_2(Class<T> type, j factory, int kind) {
        this.type = type;
        this.factory = factory;
        this.kind = kind;
    }

    // builder
    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    public static class a_2<T> {
        public final Class<T> type;
        public int d;
        public j factory;

        a_2(Class<T> type) {
            if (type == null) {
                throw new NullPointerException("Null interface");
            }
            this.type = type;
        }

        // factory
        public a_2<T> a(j factory) {
            if (factory == null) {
                throw new NullPointerException("Null factory");
            }
            this.factory = factory;
            return this;
        }

        // build
        public e_2<T> b() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new e_2<>(type, factory, d);
        }
    }
}
