package render;

/** Readies renderer settings for use; preparing twice changes nothing. */
public final class RenderFactory {
    private RenderFactory() {}

    public static void prepare(RenderConfig config) {
        config.prepared = true;
    }
}
