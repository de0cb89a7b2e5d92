package androidx.recyclerview.widget;

/** Stand-in for an obfuscated RecyclerView internal used as an animation's target. */
public class c_2 {
}
