package androidx.compose.ui.platform;

import androidx.core.view.AccessibilityDelegateCompat;

/** Stand-in for Compose UI's accessibility delegate of an embedded view (shrunk build): the default delegate. */
public class q_2 extends AccessibilityDelegateCompat {
    public final Object layoutNode;

    public q_2(Object layoutNode, Object owner, Object view) {
        this.layoutNode = layoutNode;
    }
}
