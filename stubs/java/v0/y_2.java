package v0;

/** Stand-in for a renamed class of Compose's graphics (not in this build): Outline, with the rectangle shape ({@code a}) and the path factory ({@code e}). */
public abstract class y_2 {
    /** The rectangle shape: the whole size. */
    public static final d0 a = (size, direction, density) -> new u_2(new u0.c_2(0f, 0f, u0.e_2.d(size), u0.e_2.b(size)));

    public static f_2 e() {
        return new f_2();
    }
}
