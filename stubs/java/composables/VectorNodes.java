package composables;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose vector node emitters. */
import java.util.List;

public final class VectorNodes {
    public static void Path(List<?> pathData, Object fillType, String name, Object fill, Object fillAlpha, Object stroke, Object strokeAlpha, Object strokeWidth, Object strokeCap, Object strokeJoin, Object strokeMiter, Object trimStart, Object trimEnd, Object trimOffset) {
    }

    public static void Group(String name, Object rotation, Object pivotX, Object pivotY, Object scaleX, Object scaleY, Object translationX, Object translationY, List<?> clipPathData, kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        content.invoke();
    }
}
