package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** The small button in a corner of a full-screen ad; a click is told to the ad's event listener. */
public final class CornerButtonView extends TextView {
    public static final String CLICK_EVENT = "corner_button_click";

    public CornerButtonView(Context context, Function1 listener) {
        super(context);
        setText("i");
        setContentDescription("Ad Badge");
        setOnClickListener(v -> {
            if (listener != null) listener.invoke(CLICK_EVENT);
        });
    }
}
