// Stand-in for the Firebase components Component (shrunk name b.f.c.c.e_2).
package b.f.c.c;

public class e_2<T> {
    public final Class<T> type;
    public final j factory;

    private e_2(Class<T> type, j factory) {
        this.type = type;
        this.factory = factory;
    }

    // builder
    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    public static class a_2<T> {
        public final Class<T> type;
        // Kind of component (1 = a fixed value).
        public int d;
        public j factory;

        a_2(Class<T> type) {
            this.type = type;
        }

        // factory
        public a_2<T> a(j factory) {
            this.factory = factory;
            return this;
        }

        // build
        public e_2<T> b() {
            return new e_2<>(type, factory);
        }
    }
}
