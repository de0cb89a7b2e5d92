package androidx.compose.ui.platform;

import compose.runtime.MutableStateValue;

/** Holds a float state {@code a} that a collected flow of floats keeps current. */
public final class t1_2 {
    public final MutableStateValue a;

    public t1_2(MutableStateValue a) {
        this.a = a;
    }
}
