package androidx.recyclerview.widget;

/** Stand-in for an obfuscated RecyclerView internal used as an animation's target: its easing, duration (a kotlin.time.Duration) and kind. */
public class c_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public c_2() {
        this(null, null, 0);
    }

    public c_2(Object easing, Object duration, int kind) {
        a = easing;
        b = duration;
        c = kind;
    }
}
