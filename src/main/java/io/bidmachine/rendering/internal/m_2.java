package io.bidmachine.rendering.internal;

import android.view.View;

/** Draws the colour fill of a background now. */
public final class m_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final ad.render.AdViewRenderer renderer;
    private final View view;
    private final boolean lock;
    private final int color;
    private final Integer cornerRadius;
    private final androidx.core.view.u_2 border;
    private final j_2 transition;

    public m_2(ad.render.AdViewRenderer renderer, View view, boolean lock, int color, Integer cornerRadius, androidx.core.view.u_2 border, j_2 transition) {
        this.renderer = renderer;
        this.view = view;
        this.lock = lock;
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.border = border;
        this.transition = transition;
    }

    @Override
    public kotlin.Unit invoke() {
        renderer.applyColor(view, lock, color, cornerRadius, border, transition);
        return kotlin.Unit.INSTANCE;
    }
}
