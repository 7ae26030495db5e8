// Stand-in for the toggle button's state enum: thumb on the left (off) or right (on).
package com.nightonke.jellytogglebutton;

/**
 * The library also has LEFT_TO_RIGHT and RIGHT_TO_LEFT.
 */
public enum State {
    LEFT,
    RIGHT
}
