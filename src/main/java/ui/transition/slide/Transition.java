/*
 * Defines the contract for page slides. Subclasses receive the current and next pages' movement
 * and fade targets and move them by calling moveHorizontally, moveVertically and moveBy. Callers
 * pass either explicit page speeds or an Interpolator that reshapes progress. getValue turns
 * progress, width and both speeds into one position.
 */
package ui.transition.slide;

import app.transition.slide.FadeTarget;
import app.transition.slide.SlideDirection;
import app.transition.slide.TranslationTarget;
import app.transition.slide.interpolation.Interpolator;

/**
 * Moves the current and next page's targets for a slide between two pages.
 */
public abstract class Transition {

    public abstract void applySlide(TranslationTarget targetCurrent, FadeTarget fadeCurrent, TranslationTarget targetNext, FadeTarget fadeNext, float width, float height, float currentSpeed, float nextSpeed, float progress, SlideDirection slideDirection);

    public abstract void applySlideWithInterpolator(TranslationTarget targetCurrent, FadeTarget fadeCurrent, TranslationTarget targetNext, FadeTarget fadeNext, float width, float height, float progress, SlideDirection slideDirection, Interpolator interpolator);

    public abstract float getValue(float progress, float width, float currentSpeed, float nextSpeed);
}
