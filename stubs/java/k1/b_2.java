package k1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a renamed class of Compose UI (not in this build): ComposeUiNode's constructor ({@code b}) and its setters (measure policy, density, layout direction, view configuration); no node is built here. */
public final class b_2 {
    public static final d_2 b = new d_2();
    public static final Function2 e = (node, value) -> Unit.INSTANCE;
    public static final Function2 d = e;
    public static final Function2 f = e;
    public static final Function2 g = e;

    private b_2() {
    }
}
