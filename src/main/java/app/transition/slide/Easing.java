/*
 * Holds two stateless float helpers for slide motion: a damped cosine, and a clamp to 0..max.
 */
package app.transition.slide;

public final class Easing {

    /**
     * An oscillation of the given amplitude that starts from 0 (a phase of pi/2 puts the cosine at
     * 0) and fades by damping^(decay * t) as t runs from 0 to 1.
     */
    public static float dampedOscillation(float t, float frequency, float amplitude, float damping, float decay, float phase) {
        // With a damping below 1 the swing shrinks as t grows; for damping 0.4 and decay 2, the
        // factor is 1 at t 0 and 0.4^2 = 0.16 at t 1.
        return amplitude * (float) Math.pow(damping, decay * t) * (float) Math.cos(frequency * t + phase);
    }

    /**
     * Clamps the value to 0..max.
     */
    public static float limit(float value, float max) {
        // A negative max yields 0 for every input. For example, limit(15, 10) takes min 10, then
        // max(0, 10), giving 10.
        return Math.max(0.0F, Math.min(value, max));
    }
}
