package io.bidmachine.rendering.internal;

import android.view.View;

/** Draws a colour fill worked out from what lies behind the view. */
public final class k_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final ad.render.AdViewRenderer renderer;
    private final View view;
    private final boolean lock;
    private final Integer cornerRadius;
    private final androidx.core.view.u_2 border;
    private final j_2 transition;

    public k_2(ad.render.AdViewRenderer renderer, View view, boolean lock, Integer cornerRadius, androidx.core.view.u_2 border, j_2 transition) {
        this.renderer = renderer;
        this.view = view;
        this.lock = lock;
        this.cornerRadius = cornerRadius;
        this.border = border;
        this.transition = transition;
    }

    @Override
    public kotlin.Unit invoke(Object color) {
        renderer.applyColor(view, lock, (Integer) color, cornerRadius, border, transition);
        return kotlin.Unit.INSTANCE;
    }
}
