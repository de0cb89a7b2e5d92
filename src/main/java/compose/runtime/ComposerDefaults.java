package compose.runtime;

/** The composer's constants callers compare slots against. */
public final class ComposerDefaults {
    /** What a slot holds before anything was remembered in it. */
    public static final Object empty = EmptyMarker.VALUE;

    private ComposerDefaults() {
    }
}
