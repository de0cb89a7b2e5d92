package androidx.core.view;

import android.view.View;

/** Stand-in for the shrunk build's window-insets controller of AndroidX core (below API 30): keeps its view. */
public final class z_2 {
    public final View a;

    public z_2(View view) {
        this.a = view;
    }
}
