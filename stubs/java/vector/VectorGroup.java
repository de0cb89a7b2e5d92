package vector;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose vector group. */
import java.util.ArrayList;
import java.util.List;

public class VectorGroup extends VectorNode {
    public String name = "";
    public Object rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY;
    public List<?> clipPathData = new ArrayList<>();
    public List<VectorNode> children = new ArrayList<>();
}
