/*
 * Moves four targets, a translation target and a fade target each for the current and the next
 * item, according to a progress value and a slide direction. applySlide splits progress into five
 * phases. It reaches each later phase by recursively applying the end of the previous phase before
 * adding its own share. Right-to-left runs the same phases on 1 - progress with the signs flipped.
 * applySlideWithInterpolator instead computes one position and moves all four targets by it, and
 * getValue returns progress unchanged.
 */
package ui.transition.slide;

import app.transition.slide.Easing;
import app.transition.slide.FadeTarget;
import app.transition.slide.SlideDirection;
import app.transition.slide.TranslationTarget;
import app.transition.slide.interpolation.Interpolator;

public class SlideTransition extends Transition {

    @Override
    public void applySlide(TranslationTarget targetCurrent, FadeTarget fadeCurrent, TranslationTarget targetNext,
                           FadeTarget fadeNext, float width, float height, float currentSpeed, float nextSpeed, float progress, SlideDirection slideDirection) {
        // Each phase first applies the state reached at the end of the previous phase, then adds its own part
        if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
            // The phase boundaries are 0.135, 0.339, 0.543 and 0.612. Each divisor below is that
            // phase's length, so each fraction runs from 0 to 1. Progress outside 0..1 matches no
            // branch, and nothing moves.
            if (0.0F <= progress && progress <= 0.135F) {
                fadeCurrent.moveBy(width * progress / 0.135F);
                targetCurrent.moveVertically(-width / 4.0F * progress / 0.135F);
                targetNext.moveVertically(width / 4.0F * progress / 0.135F);
            } else if (0.135F < progress && progress <= 0.339F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.135F, slideDirection);
                // Example with width 400 and progress 0.237. The recursive call at 0.135 moves
                // fadeCurrent by 400 and the targets vertically by -100 and +100. Then shift =
                // 0.102 * 200 / 0.204 = 100 for both targets.
                float shift = (progress - 0.135F) * (width / 2.0F) / 0.20399998F;
                targetCurrent.moveHorizontally(shift);
                targetNext.moveHorizontally(shift);
            } else if (0.339F < progress && progress <= 0.543F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.339F, slideDirection);
                float shift = (progress - 0.339F) * (width / 2.0F) / 0.204F;
                targetCurrent.moveHorizontally(shift);
                targetNext.moveHorizontally(shift);
                // This is the only phase in which fadeNext follows the horizontal shift.
                fadeNext.moveBy(shift);
            } else if (0.543F < progress && progress <= 0.612F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.543F, slideDirection);
                float elapsed = progress - 0.543F;
                fadeNext.moveBy(width / 2.0F * elapsed / 0.069000006F);
                targetCurrent.moveVertically(width / 4.0F * elapsed / 0.069000006F);
                targetNext.moveVertically(-width / 4.0F * elapsed / 0.069000006F);
            } else if (0.612F < progress && progress <= 1.0F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.612F, slideDirection);
                // The last phase passes its own fraction, (progress - 0.612) / 0.388, to
                // Easing.dampedOscillation together with width / 2 and fixed arguments, and moves
                // fadeNext by the result.
                fadeNext.moveBy(Easing.dampedOscillation((progress - 0.612F) / 0.388F, 5.497787F, width / 2.0F, 0.4F, 2.0F, 1.5707964F));
            }
        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
            // Same phases as left-to-right, run on the reversed progress and mirrored
            float reversed = 1.0F - progress;
            if (0.0F <= reversed && reversed <= 0.135F) {
                float negativeWidth = -width;
                fadeNext.moveBy(negativeWidth * reversed / 0.135F);
                targetCurrent.moveVertically(negativeWidth / 4.0F * reversed / 0.135F);
                targetNext.moveVertically(width / 4.0F * reversed / 0.135F);
            } else if (0.135F < reversed && reversed <= 0.339F) {
                // The recursive progress is 1 minus the phase start (0.865 = 1 - 0.135), so inside
                // the call reversed lands on that boundary. For example, progress 0.7 gives
                // reversed 0.3. That is phase two, entered after phase one is applied at reversed
                // 0.135.
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.865F, slideDirection);
                float shift = (reversed - 0.135F) * (-width / 2.0F) / 0.20399998F;
                targetCurrent.moveHorizontally(shift);
                targetNext.moveHorizontally(shift);
            } else if (0.339F < reversed && reversed <= 0.543F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.661F, slideDirection);
                float shift = (reversed - 0.339F) * (-width / 2.0F) / 0.204F;
                targetCurrent.moveHorizontally(shift);
                targetNext.moveHorizontally(shift);
                // Mirroring swaps the fade roles: here fadeCurrent takes the shift, and later the
                // negated oscillation, where left-to-right moves fadeNext.
                fadeCurrent.moveBy(shift);
            } else if (0.543F < reversed && reversed <= 0.612F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.45700002F, slideDirection);
                float negativeWidth = -width;
                float elapsed = reversed - 0.543F;
                fadeCurrent.moveBy(negativeWidth / 2.0F * elapsed / 0.069000006F);
                targetCurrent.moveVertically(width / 4.0F * elapsed / 0.069000006F);
                targetNext.moveVertically(negativeWidth / 4.0F * elapsed / 0.069000006F);
            } else if (0.612F < reversed && reversed <= 1.0F) {
                applySlide(targetCurrent, fadeCurrent, targetNext, fadeNext, width, height, currentSpeed, nextSpeed, 0.388F, slideDirection);
                fadeCurrent.moveBy(-Easing.dampedOscillation((reversed - 0.612F) / 0.388F, 5.497787F, width / 2.0F, 0.4F, 2.0F, 1.5707964F));
            }
        } else if (slideDirection.equals(SlideDirection.RIGHT)) {
            // RIGHT moves all four targets by the full width at any progress. LEFT, or any other
            // direction, applies nothing in this method.
            targetCurrent.moveHorizontally(width);
            fadeCurrent.moveBy(width);
            targetNext.moveHorizontally(width);
            fadeNext.moveBy(width);
        }
    }

    @Override
    public void applySlideWithInterpolator(TranslationTarget targetCurrent, FadeTarget fadeCurrent,
                                           TranslationTarget targetNext, FadeTarget fadeNext, float width, float height, float progress, SlideDirection slideDirection, Interpolator interpolator) {
        float position;
        if (slideDirection.equals(SlideDirection.LEFT_TO_RIGHT)) {
            // Progress is remapped to start at 0.135. For example, 0.5675 gives (0.5675 - 0.135) /
            // 0.865 = 0.5, which is interpolated, scaled by width and passed to Easing.limit with
            // width. Below 0.135 the interpolator receives a negative input.
            position = Easing.limit(interpolator.interpolate((progress - 0.135F) / 0.865F) * width, width);
        } else if (slideDirection.equals(SlideDirection.RIGHT_TO_LEFT)) {
            // Interpolates the reversed progress and subtracts the result from width.
            position = width - Easing.limit(interpolator.interpolate((1.0F - progress - 0.135F) / 0.865F) * width, width);
        } else if (slideDirection.equals(SlideDirection.LEFT)) {
            position = 0.0F;
        } else if (slideDirection.equals(SlideDirection.RIGHT)) {
            position = width;
        } else {
            // Any other direction returns before any target is touched.
            return;
        }
        // All four targets get the same position, so the current and next items move together.
        targetCurrent.moveHorizontally(position);
        fadeCurrent.moveBy(position);
        targetNext.moveHorizontally(position);
        fadeNext.moveBy(position);
    }

    @Override
    public float getValue(float progress, float width, float currentSpeed, float nextSpeed) {
        // Returns progress unchanged and ignores width and both speeds, where NoTransition returns
        // 0.
        return progress;
    }
}
