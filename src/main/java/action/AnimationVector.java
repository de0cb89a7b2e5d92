package action;

/** A fixed-size vector of animated floats. */
public abstract class AnimationVector {
    public abstract int getSize();
    public abstract float get(int index);
    public abstract void set(int index, float value);
    public abstract AnimationVector newVector();
}
