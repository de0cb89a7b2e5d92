package v0;

/** Stand-in for a renamed class of Compose's graphics (not in this build): a rectangle outline. */
public final class u_2 extends y_2 {
    public final u0.c_2 e;

    public u_2(u0.c_2 rect) {
        e = rect;
    }
}
