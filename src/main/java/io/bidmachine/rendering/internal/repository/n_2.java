package io.bidmachine.rendering.internal.repository;

import action.AnimationVector;
import action.SetHandlerFlagLambda;

/** Runs a float animation on each component of a vector. */
public final class n_2 {
    public final SetHandlerFlagLambda spec;

    public n_2(SetHandlerFlagLambda spec) {
        this.spec = spec;
    }

    public AnimationVector e(long playTimeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector out = start.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, spec.interpolateValue(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
        }
        return out;
    }

    public AnimationVector h(long playTimeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector out = start.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, spec.getVelocity(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
        }
        return out;
    }
}
