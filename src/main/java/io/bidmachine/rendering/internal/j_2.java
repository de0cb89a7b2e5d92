package io.bidmachine.rendering.internal;

/** A background transition: a its length in ms (0 none), b its interpolator. */
public final class j_2 {
    public final long a;
    public final android.animation.TimeInterpolator b;

    public j_2(long a, android.animation.TimeInterpolator b) {
        this.a = a;
        this.b = b;
    }
}
