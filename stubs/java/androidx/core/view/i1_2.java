// Stand-in for a shrunk AndroidX core helper (the window-insets animation dispatch of the shrunk build): h tells the view of an animation's start (nothing here).
package androidx.core.view;

public class i1_2 {
    public static void h(android.view.View view, m1_2 animation, Object bounds) {}
}
