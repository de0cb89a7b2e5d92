package animation;

/** One float animation per component of an animated vector. */
public interface AnimationList {
    FloatAnimation get(int index);
}
