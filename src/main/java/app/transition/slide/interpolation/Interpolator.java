/*
 * Lets a caller reshape slide progress before it is applied.
 */
package app.transition.slide.interpolation;

/**
 * Maps a slide's progress onto its eased progress.
 */
public interface Interpolator {
    float interpolate(float progress);
}
