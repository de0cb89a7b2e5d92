package graphics;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose blend-mode filter factory. */
public enum BlendFilterFactory {
    INSTANCE;

    public android.graphics.ColorFilter create(long color, int blendMode) {
        return new android.graphics.PorterDuffColorFilter(ColorFunctions.toArgb(color), ColorFunctions.toPorterDuffMode(blendMode));
    }
}
