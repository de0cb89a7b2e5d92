package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's owner view under the shrunk build's field names (Compose UI isn't in
 * this build): e0 is the last hover event kept, f0_3 when its resend was asked, i0 the resend step.
 */
public class AndroidComposeView extends FrameLayout {
    public MotionEvent e0;
    public long f0_3;
    public final Runnable i0 = () -> e0 = null;

    public AndroidComposeView(Context context) {
        super(context);
    }
}
