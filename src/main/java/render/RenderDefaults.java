package render;

/** The shared default renderer settings. */
public final class RenderDefaults {
    public static final RenderConfig defaultConfig = new RenderConfig();

    private RenderDefaults() {}
}
