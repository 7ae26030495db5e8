// Stand-in for the Firebase components ComponentFactory (shrunk name b.f.c.c.j).
package b.f.c.c;

public interface j {
    // create: makes the component's value, asking the container for what it needs.
    Object a(f_2 container);
}
