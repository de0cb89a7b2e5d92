package i1;

/** Stand-in for a renamed class of Compose UI (not in this build): ContentScale; {@code b} and {@code c} are two of its values. */
public final class g_2 {
    public static final g_2 b = new g_2();
    public static final g_2 c = new g_2();
}
