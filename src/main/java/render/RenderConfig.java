package render;

/** Settings a renderer is built from; prepared once before its first use. */
public final class RenderConfig {
    public boolean prepared;
}
