package vector;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose image vector. */
public class ImageVector {
    public String name = "";
    public float defaultWidth, defaultHeight, viewportWidth, viewportHeight;
    public long tintColor = graphics.ColorValue.UNSPECIFIED;
    public int tintBlendMode;
    public boolean autoMirror;
    public VectorGroup root = new VectorGroup();
}
