package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The root view an ad is rendered into. */
public class AdRootView extends FrameLayout {
    public AdRootView(Context context) {
        super(context);
    }

    /** Takes the ad's root view off the screen. */
    public static void dismiss(AdRootView view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
