/*
 * Lists the four slide directions passed to Transition's apply methods.
 */
package app.transition.slide;

public enum SlideDirection {
    LEFT_TO_RIGHT, RIGHT_TO_LEFT, LEFT, RIGHT
}
