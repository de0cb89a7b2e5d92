package render;

/** A renderer over prepared settings. */
public final class DefaultRenderer {
    public final RenderConfig config;

    public DefaultRenderer(RenderConfig config) {
        this.config = config;
    }
}
