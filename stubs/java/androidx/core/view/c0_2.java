package androidx.core.view;

import android.view.View;

/** Stand-in for the shrunk build's window-insets controller of AndroidX core (API 30+): keeps its view. */
public final class c0_2 {
    public View b;

    public c0_2(View view) {
        this.b = view;
    }
}
