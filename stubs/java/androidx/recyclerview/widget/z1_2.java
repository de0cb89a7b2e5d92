package androidx.recyclerview.widget;

/**
 * Stand-in for a class of RecyclerView as the app's shrunk build has it (renamed, absent from the
 * published library); gms.feature.EmptyListener only extends it with its int.
 */
public class z1_2 {
    public final int i;

    public z1_2(int i) {
        this.i = i;
    }
}
