package vector;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose vector path. */
import java.util.List;

public class VectorPath extends VectorNode {
    public String name = "";
    public List<?> pathData = java.util.Collections.emptyList();
    public Object fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiter, trimStart, trimEnd, trimOffset;
}
