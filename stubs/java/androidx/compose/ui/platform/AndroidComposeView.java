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

    /** The embedded Android views and the layout nodes they stand for. */
    public final ViewsHandler androidViewsHandler;

    public ViewsHandler getAndroidViewsHandler$ui_release() {
        return androidViewsHandler;
    }

    public AndroidComposeView(Context context) {
        super(context);
        androidViewsHandler = new ViewsHandler(context);
        addView(androidViewsHandler);
    }

    public static class ViewsHandler extends FrameLayout {
        public final java.util.Map<Object, Object> holderToLayoutNode = new java.util.HashMap<>();
        public final java.util.Map<Object, Object> layoutNodeToHolder = new java.util.HashMap<>();

        public ViewsHandler(Context context) {
            super(context);
        }
    }
}
