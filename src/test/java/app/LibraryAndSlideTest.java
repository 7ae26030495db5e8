/*
 * Tests the library-version components and the slide helpers. One test builds a Firebase
 * ComponentContainer from two library components, then checks that the provider's description
 * lists them and later picks up a new registry entry. The slide tests run SlideTransition and
 * NoTransition against Target objects that add up every move, then read each target's net
 * displacement per direction and for the interpolated variant. The last test checks Easing's start
 * value, its decay and its clamping.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.libversion.LibraryInfoProvider;
import app.libversion.LibraryRegistry;
import app.libversion.LibraryUtils;
import app.libversion.LibraryVersion;
import app.libversion.LibraryVersionComponent;
import app.transition.slide.Easing;
import app.transition.slide.FadeTarget;
import app.transition.slide.SlideDirection;
import app.transition.slide.TranslationTarget;

import com.google.firebase.components.ComponentContainer;

import java.util.Arrays;

import org.junit.Test;

import ui.transition.slide.NoTransition;
import ui.transition.slide.SlideTransition;
import ui.transition.slide.Transition;

public class LibraryAndSlideTest {

    /** Adds up every move a transition gives it. */
    static class Target implements TranslationTarget, FadeTarget {
        float x, y, fade;

        public void moveHorizontally(float amount) { x += amount; }

        public void moveVertically(float amount) { y += amount; }

        public void moveBy(float amount) { fade += amount; }
    }

    /**
     * Reassigned by slide(), so assertions after a slide read only that slide's moves.
     */
    Target current = new Target(), fadeCurrent = new Target(), next = new Target(), fadeNext = new Target();

    void slide(Transition transition, float progress, SlideDirection direction) {
        current = new Target(); fadeCurrent = new Target(); next = new Target(); fadeNext = new Target();
        // Every slide uses width 400, height 800 and speed 1 for both pages.
        transition.applySlide(current, fadeCurrent, next, fadeNext, 400, 800, 1, 1, progress, direction);
    }

    // Job 19: library components in a container describe themselves, then the registry's entries.
    @Test
    public void libraryComponentsAreDescribed() {
        // Clearing the registry singleton keeps entries from other tests out of the description.
        LibraryRegistry.instance = null;
        ComponentContainer container = new ComponentContainer(Arrays.asList(LibraryUtils.createLibraryComponent("a", "1.0"),
                LibraryUtils.createLibraryComponent("b", "2")));
        // The provider comes straight from the component's factory, given this container.
        LibraryInfoProvider provider = (LibraryInfoProvider) LibraryVersionComponent.instance.create(container);
        assertEquals("a/1.0 b/2", provider.describe());
        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("c", "3"));
        // The second description includes c/3, so describe reads the registry on each call rather
        // than once.
        assertEquals("a/1.0 b/2 c/3", provider.describe());
    }

    // Job 20: each direction moves the targets by the amounts of its phases; NoTransition moves nothing.
    @Test
    public void slidesMoveTargetsByPhase() {
        slide(new SlideTransition(), 0.237F, SlideDirection.LEFT_TO_RIGHT);
        assertEquals(400, fadeCurrent.fade, 0.1);
        assertEquals(-100, current.y, 0.1);
        assertEquals(100, next.y, 0.1);
        assertEquals(100, current.x, 0.1);
        assertEquals(100, next.x, 0.1);

        slide(new SlideTransition(), 0.763F, SlideDirection.RIGHT_TO_LEFT);
        assertEquals(-400, fadeNext.fade, 0.1);
        assertEquals(-100, current.x, 0.1);
        assertEquals(-100, current.y, 0.1);

        slide(new SlideTransition(), 0.5F, SlideDirection.RIGHT);
        assertEquals(1600, current.x + next.x + fadeCurrent.fade + fadeNext.fade, 0.1);

        slide(new SlideTransition(), 0.5F, SlideDirection.LEFT);
        // For LEFT at the midpoint, the sum of every move is exactly zero.
        assertEquals(0, current.x + current.y + next.x + next.y + fadeCurrent.fade + fadeNext.fade, 0);

        slide(new NoTransition(), 0.5F, SlideDirection.LEFT_TO_RIGHT);
        // NoTransition gives the same zero sum for a direction that SlideTransition does move.
        assertEquals(0, current.x + current.y + next.x + next.y + fadeCurrent.fade + fadeNext.fade, 0);
    }

    // The interpolated slide puts all four targets at one clamped position.
    @Test
    public void interpolatedSlideSharesOnePosition() {
        // The identity lambda means the eased progress equals the raw progress.
        new SlideTransition().applySlideWithInterpolator(current, fadeCurrent, next, fadeNext, 400, 800, 0.5675F,
                SlideDirection.LEFT_TO_RIGHT, progress -> progress);
        assertEquals(200, current.x, 0.1);
        assertEquals(200, fadeNext.fade, 0.1);
        // right to left mirrors it within 0..width
        Target mirrored = new Target();
        // Fresh Targets for the other three roles keep this check on the current target alone.
        new SlideTransition().applySlideWithInterpolator(mirrored, new Target(), new Target(), new Target(), 400, 800,
                0.64875F, SlideDirection.RIGHT_TO_LEFT, progress -> progress);
        assertEquals(300, mirrored.x, 0.1);
        // before the slide starts the position is clamped to 0
        Target early = new Target();
        // One Target takes all four roles, so early.x and early.fade hold every target's
        // horizontal and fade moves together.
        new SlideTransition().applySlideWithInterpolator(early, early, early, early, 400, 800, 0F,
                SlideDirection.LEFT_TO_RIGHT, progress -> progress);
        assertEquals(0, early.x + early.fade, 0);
    }

    @Test
    public void easingStartsAtZeroFadesAndClamps() {
        // At t 0 the damping factor is 0.4^0 = 1 and cos(pi/2) is about zero, so 200 times it
        // stays far under the 0.001 tolerance.
        assertEquals(0, Easing.dampedOscillation(0, 5.497787F, 200, 0.4F, 2.0F, 1.5707964F), 0.001);
        float early = Math.abs(Easing.dampedOscillation(0.25F, 5.497787F, 200, 0.4F, 2.0F, 1.5707964F));
        float late = Math.abs(Easing.dampedOscillation(1F, 5.497787F, 200, 0.4F, 2.0F, 1.5707964F));
        // The damping factor is 0.4^(2×0.25) ≈ 0.63 at t 0.25 but 0.4^2 = 0.16 at t 1, so the
        // later swing is smaller.
        assertTrue(early > late);
        // -5 clamps up to 0, 15 clamps down to 10, and 7 passes through unchanged.
        assertEquals(0, Easing.limit(-5, 10), 0);
        assertEquals(10, Easing.limit(15, 10), 0);
        assertEquals(7, Easing.limit(7, 10), 0);
    }
}
