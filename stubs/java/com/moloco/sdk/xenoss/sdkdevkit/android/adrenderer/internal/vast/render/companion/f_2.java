package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** Stand-in for the Moloco SDK's obfuscated companion VAST renderer. */
public final class f_2 {
    public final Object a;

    public f_2(Object companion, int delay, android.content.Context context, com.moloco.sdk.internal.services.events.c_2 events, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2 handler, boolean muted, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.l_2 install, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0_2 listener) {
        a = companion;
    }

    /** Takes a companion error (nothing to report here). */
    public void a(d_2 error) {
    }
}
