package animation;

/** The float animation of one component: its spec value and the component's threshold. */
public final class DimensionAnimation implements FloatAnimation {
    public final float spec;
    public final float threshold;

    public DimensionAnimation(float spec, float threshold) {
        this.spec = spec;
        this.threshold = threshold;
    }
}
