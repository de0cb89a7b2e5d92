package image;

/** An image background: style holds its source (a MultiRoleDelegate, in target), scaleMode how it fits the view (0 unset). */
public final class ViewWrapper {
    public final Object style;
    public final int scaleMode;

    public ViewWrapper(Object style, int scaleMode) {
        this.style = style;
        this.scaleMode = scaleMode;
    }
}
