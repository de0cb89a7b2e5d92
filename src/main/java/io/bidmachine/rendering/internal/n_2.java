package io.bidmachine.rendering.internal;

import android.view.View;

/** Draws the gradient fill of a background now. */
public final class n_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final ad.render.AdViewRenderer renderer;
    private final View view;
    private final boolean lock;
    private final io.bidmachine.h1_2 gradient;
    private final Integer cornerRadius;
    private final androidx.core.view.u_2 border;
    private final j_2 transition;

    public n_2(ad.render.AdViewRenderer renderer, View view, boolean lock, io.bidmachine.h1_2 gradient, Integer cornerRadius, androidx.core.view.u_2 border, j_2 transition) {
        this.renderer = renderer;
        this.view = view;
        this.lock = lock;
        this.gradient = gradient;
        this.cornerRadius = cornerRadius;
        this.border = border;
        this.transition = transition;
    }

    @Override
    public kotlin.Unit invoke() {
        renderer.applyGradient(view, lock, gradient, cornerRadius, border, transition);
        return kotlin.Unit.INSTANCE;
    }
}
