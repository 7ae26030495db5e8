// Stand-in for the toggle button's state enum (shrunk name b.h.a.g): thumb on the left (off) or right (on).
package b.h.a;

public enum g {
    LEFT,
    RIGHT
}
