package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Stand-in for the Moloco SDK's obfuscated VAST ad: renderers in order, tracking, listener. */
import java.util.List;

public final class n_2 {
    public final List<y_2> a;
    public final Object b;
    public final Object c;

    public n_2(List<y_2> renderers, com.google.android.gms.internal.ads.ru tracking, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener listener) {
        a = renderers;
        b = tracking;
        c = listener;
    }

    /** The ad's events. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> i = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** Ends the ad's rendering (nothing to release here). */
    public void a() {
    }
}
