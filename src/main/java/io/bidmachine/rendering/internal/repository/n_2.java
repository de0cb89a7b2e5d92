package io.bidmachine.rendering.internal.repository;

import android.content.Context;

import action.AnimationVector;
import action.SetHandlerFlagLambda;
import animation.Animations;
import app.delegate.TaggedDelegate;
import app.split.SplitState;

/**
 * Runs a float animation on each component of a vector (one spec for all, or one per component).
 * Role 6: the asset-pack graph's provider of the client state (the app's package name).
 */
public final class n_2 implements javax.inject.Provider<Object> {
    public final SetHandlerFlagLambda spec;
    public final Animations anims;
    public final Object[] parts;
    public final int kind;

    public n_2(SetHandlerFlagLambda spec) {
        this.spec = spec;
        this.anims = index -> spec;
        this.parts = null;
        this.kind = 0;
    }

    public n_2(Animations anims) {
        this.spec = null;
        this.anims = anims;
        this.parts = null;
        this.kind = 0;
    }

    public n_2(Object a, Object b, Object c, Object d, int kind) {
        this.spec = null;
        this.anims = null;
        this.parts = new Object[] {a, b, c, d};
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) ((TaggedDelegate) parts[0]).get();
        return new SplitState(context.getPackageName());
    }

    public AnimationVector e(long playTimeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector out = start.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).interpolateValue(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
        }
        return out;
    }

    public AnimationVector h(long playTimeNanos, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        AnimationVector out = start.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).getVelocity(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
        }
        return out;
    }

    /** The longest of the components' durations. */
    public long c(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        long duration = 0L;
        for (int i = 0; i < start.getSize(); i++) {
            duration = Math.max(duration, anims.get(i).getDurationNs(start.get(i), end.get(i), velocity.get(i)));
        }
        return duration;
    }

    /** The velocity each component has when the whole animation ends. */
    public AnimationVector k(AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return h(c(start, end, velocity), start, end, velocity);
    }
}
