/*
 * A Transition whose two slide methods leave every target untouched and whose getValue returns 0
 * for any input, so using it produces no movement.
 */
package ui.transition.slide;

import app.transition.slide.FadeTarget;
import app.transition.slide.SlideDirection;
import app.transition.slide.TranslationTarget;
import app.transition.slide.interpolation.Interpolator;

public class NoTransition extends Transition {

    @Override
    public void applySlide(TranslationTarget targetCurrent, FadeTarget fadeCurrent, TranslationTarget targetNext, FadeTarget fadeNext, float width, float height, float currentSpeed, float nextSpeed, float progress, SlideDirection slideDirection) {
        // do nothing
    }

    @Override
    public void applySlideWithInterpolator(TranslationTarget targetCurrent, FadeTarget fadeCurrent, TranslationTarget targetNext, FadeTarget fadeNext, float width, float height, float progress, SlideDirection slideDirection, Interpolator interpolator) {
        // do nothing
    }

    @Override
    public float getValue(float progress, float width, float currentSpeed, float nextSpeed) {
        return 0.0F;
    }
}
