package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The overlay over a full-screen ad's web view: a countdown of closeDelaySeconds, after which
 * onCountdownDone runs (it marks the ad closable) and the close control shows; a click on it runs
 * onClose. The content builder is the host's extra content.
 */
public final class OverlayViews {
    public static final String COUNTDOWN_TAG = "countdown_timer";
    public static final String CLOSE_TAG = "close_button";

    private OverlayViews() {}

    /** Default-argument form: the third argument (mute shown) is left at its default. */
    public static View createOverlayView(Context context, int closeDelaySeconds, boolean muteShown, MutableStateFlow canClose,
            Function0 onCountdownDone, Function0 onClose, Function1 listener, Function5 contentBuilder, boolean showClose,
            StateFlow pageLoaded, int mask, Object marker) {
        FrameLayout overlay = new FrameLayout(context);
        TextView control = new TextView(context);
        overlay.addView(control, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        control.setOnClickListener(v -> {
            if (CLOSE_TAG.equals(v.getTag())) onClose.invoke();
        });
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable tick = new Runnable() {
            int left = closeDelaySeconds;

            @Override
            public void run() {
                if (left > 0 && !Boolean.TRUE.equals(canClose.getValue())) {
                    control.setTag(COUNTDOWN_TAG);
                    control.setText(String.valueOf(left--));
                    handler.postDelayed(this, 1000);
                    return;
                }
                if (!Boolean.TRUE.equals(canClose.getValue())) onCountdownDone.invoke();
                control.setTag(CLOSE_TAG);
                control.setText("\u2715");
            }
        };
        tick.run();
        return overlay;
    }
}
