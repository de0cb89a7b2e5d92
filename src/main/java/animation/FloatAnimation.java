package animation;

/** A float animation of one vector component. */
public interface FloatAnimation {
}
