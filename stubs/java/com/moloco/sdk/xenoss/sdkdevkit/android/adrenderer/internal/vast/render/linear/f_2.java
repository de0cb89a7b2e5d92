package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

/** Stand-in for the Moloco SDK's obfuscated linear VAST renderer. */
public final class f_2 {
    public final Object a;

    public f_2(Object linear, boolean muted, Boolean muteOverride, int delay, boolean closeEnabled, boolean progressEnabled, android.content.Context context, com.moloco.sdk.internal.services.events.c_2 events, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2 handler, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstall install, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2 options, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener listener) {
        a = linear;
    }

    /** The renderer's events. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> p = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
