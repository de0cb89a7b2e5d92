package compose.runtime;

/** The value a composer's slot holds before anything was remembered in it. */
public final class EmptyMarker {
    public static final Object VALUE = new EmptyMarker();

    private EmptyMarker() {
    }
}
