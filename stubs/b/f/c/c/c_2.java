// Stand-in for the Firebase components factory of one fixed value (shrunk name b.f.c.c.c_2).
package b.f.c.c;

public class c_2 implements j {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(f_2 container) {
        return value;
    }
}
