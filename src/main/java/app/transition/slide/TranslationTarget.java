/*
 * Receives the horizontal and vertical moves a Transition gives one page element.
 */
package app.transition.slide;

/**
 * A view part that a transition moves horizontally and vertically.
 */
public interface TranslationTarget {
    void moveHorizontally(float amount);

    void moveVertically(float amount);
}
