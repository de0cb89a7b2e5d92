package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Makes corner buttons. */
public final class CornerButtonViews {
    private CornerButtonViews() {}

    /** Default-argument form: the icon and label (second and third) are left at their defaults. */
    public static CornerButtonView create(Context context, Object icon, Object label, Function1 listener, int mask, Object marker) {
        return new CornerButtonView(context, listener);
    }
}
