package io.bidmachine.rendering.internal;

import android.view.View;

/** Draws a gradient whose colours are worked out from what lies behind the view. */
public final class l_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final ad.render.AdViewRenderer renderer;
    private final View view;
    private final boolean lock;
    private final io.bidmachine.h1_2 gradient;
    private final Integer cornerRadius;
    private final androidx.core.view.u_2 border;
    private final j_2 transition;

    public l_2(ad.render.AdViewRenderer renderer, View view, boolean lock, io.bidmachine.h1_2 gradient, Integer cornerRadius, androidx.core.view.u_2 border, j_2 transition) {
        this.renderer = renderer;
        this.view = view;
        this.lock = lock;
        this.gradient = gradient;
        this.cornerRadius = cornerRadius;
        this.border = border;
        this.transition = transition;
    }

    @Override
    public kotlin.Unit invoke(Object colors) {
        io.bidmachine.h1_2 computed = new io.bidmachine.h1_2(gradient.a);
        computed.b = gradient.b;
        computed.c = gradient.c;
        computed.d = colors;
        renderer.applyGradient(view, lock, computed, cornerRadius, border, transition);
        return kotlin.Unit.INSTANCE;
    }
}
