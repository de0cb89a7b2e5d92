package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

/** Stand-in for the Moloco SDK's obfuscated DEC VAST renderer. */
public final class b_2 {
    public final Object a;

    public b_2(Object dec, Object linearExtras, int delay, android.content.Context context, com.moloco.sdk.internal.services.events.c_2 events, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2 handler, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.l_2 install, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0_2 listener) {
        a = dec;
    }

    /** The renderer's click events. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> h = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
