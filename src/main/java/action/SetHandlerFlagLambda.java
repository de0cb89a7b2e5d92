package action;

/** A float animation: value and velocity at a time in nanoseconds, and its duration. */
public interface SetHandlerFlagLambda {
    float interpolateValue(long playTimeNanos, float startValue, float endValue, float initialVelocity);
    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
    long getDurationNs(float initialValue, float targetValue, float initialVelocity);
}
