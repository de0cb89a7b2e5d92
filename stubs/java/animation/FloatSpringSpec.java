// Stand-in for Compose animation-core's FloatSpringSpec (not in this build): a damped spring of
// medium stiffness (1500) toward the target; it ends when value and speed are under the threshold.
package animation;

import action.SetHandlerFlagLambda;

public final class FloatSpringSpec implements SetHandlerFlagLambda {
    public final float dampingRatio;
    public final float stiffness = 1500f;
    public final float visibilityThreshold;

    public FloatSpringSpec(float dampingRatio, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** {displacement, velocity} after t seconds, stepped in 1 ms steps. */
    private float[] step(float displacement, float velocity, double seconds) {
        double x = displacement, v = velocity, w = Math.sqrt(stiffness);
        for (double t = 0; t < seconds; t += 0.001) {
            double dt = Math.min(0.001, seconds - t);
            v += (-stiffness * x - 2 * dampingRatio * w * v) * dt;
            x += v * dt;
        }
        return new float[] {(float) x, (float) v};
    }

    @Override
    public float interpolateValue(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
        return endValue + step(startValue - endValue, initialVelocity, playTimeNanos / 1e9)[0];
    }

    @Override
    public float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return step(initialValue - targetValue, initialVelocity, playTimeNanos / 1e9)[1];
    }

    @Override
    public long getDurationNs(float initialValue, float targetValue, float initialVelocity) {
        float[] s = {initialValue - targetValue, initialVelocity};
        long ms = 0;
        while (ms < 60_000 && (Math.abs(s[0]) > visibilityThreshold || Math.abs(s[1]) > visibilityThreshold)) {
            s = step(s[0], s[1], 0.001);
            ms++;
        }
        return ms * 1_000_000L;
    }
}
