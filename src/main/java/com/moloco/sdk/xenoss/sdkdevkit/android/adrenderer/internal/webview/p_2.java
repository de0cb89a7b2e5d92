package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The VAST view container's callbacks handed to its web view: kind 0 closes, kind 1 reports ready. */
public final class p_2 implements Function0<Unit> {
    public final q_2 a;
    public final int b;

    public p_2(q_2 container, int kind) {
        this.a = container;
        this.b = kind;
    }

    @Override
    public Unit invoke() {
        Function0<?> action = b == 0 ? a.h : a.i;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
