package v0;

/** Stand-in for a renamed class of Compose's graphics (not in this build): a rounded-rectangle outline. */
public final class v_2 extends y_2 {
    public final u0.d_2 e;

    public v_2(u0.d_2 roundRect) {
        e = roundRect;
    }
}
