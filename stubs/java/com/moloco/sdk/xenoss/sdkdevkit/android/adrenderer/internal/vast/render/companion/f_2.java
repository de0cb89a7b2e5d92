package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** Stand-in for the Moloco SDK's obfuscated companion VAST renderer. */
public final class f_2 {
    public final Object a;
    /** Its click listener ([l], told of the companion [k]). */
    public final Listener l = companion -> { };
    public Object k;

    public interface Listener {
        void d(Object companion);
    }

    /** Moves the renderer to a state ({@link a_2}). */
    public void a(a_2 state) {
    }

    public f_2(Object companion, int delay, android.content.Context context, com.moloco.sdk.internal.services.events.c_2 events, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2 handler, boolean muted, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.l_2 install, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0_2 listener) {
        a = companion;
    }
}
