package vector;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose vector painter. */
public class VectorPainter {
    public final State size = new State();
    public final State autoMirrorState = new State();
    public final Vector vector = new Vector();

    public static final class State {
        public Object value;
    }

    public static final class Vector {
        public final State colorFilter = new State();
    }

    public void RenderVector(String name, float viewportWidth, float viewportHeight, kotlin.jvm.functions.Function2<Float, Float, kotlin.Unit> content) {
        content.invoke(viewportWidth, viewportHeight);
    }
}
