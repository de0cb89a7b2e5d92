package androidx.recyclerview.widget;

/**
 * Stand-in for a class of RecyclerView as the app's shrunk build has it (renamed, absent from the
 * published library); the SDK reads its constant {@code e} only to see that the class is there.
 */
public final class y0_2 {
    public static int e = 0;

    private y0_2() {
    }
}
