// Stand-in for Compose animation-core's per-component spring set (renamed; not in this build): one
// spring per vector component, each with that component's visibility threshold.
package springs;

import action.AnimationVector;
import action.SetHandlerFlagLambda;
import animation.Animations;
import animation.FloatSpringSpec;

public final class ThresholdSprings implements Animations {
    private final float dampingRatio;
    private final AnimationVector threshold;

    public ThresholdSprings(float dampingRatio, AnimationVector threshold) {
        this.dampingRatio = dampingRatio;
        this.threshold = threshold;
    }

    @Override
    public SetHandlerFlagLambda get(int index) {
        return new FloatSpringSpec(dampingRatio, threshold.get(index));
    }
}
