/*
 * Receives the fade movement a Transition gives one page element.
 */
package app.transition.slide;

/**
 * A view part that a transition fades by moving it.
 */
public interface FadeTarget {
    void moveBy(float amount);
}
