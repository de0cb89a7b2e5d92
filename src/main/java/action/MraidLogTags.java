package action;

/** A duration-based animation over vectors. */
public interface MraidLogTags {
    long getDurationUs(AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity);
    AnimationVector interpolate(long playTime, AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity);
    AnimationVector interpolateVector(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity);
}
