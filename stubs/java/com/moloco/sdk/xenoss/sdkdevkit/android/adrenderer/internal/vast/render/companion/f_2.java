package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** Stand-in for the Moloco SDK's obfuscated companion VAST renderer. */
public final class f_2 {
    /** The companion's data (the companion, its size and position), the render inputs b..g, the rendered companion p, its view q and events m. */
    public final Data a;
    public Object b, c, d, e, f, g;
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2 p;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> q = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> m = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** Its click listener ([l], told of the companion [k]). */
    public final Listener l = companion -> { };
    public Object k;

    public interface Listener {
        void d(Object companion);
    }

    public static final class Data {
        public final Object a;
        public Object b, c;

        public Data(Object a) {
            this.a = a;
        }
    }

    public f_2(Object companion, int delay, android.content.Context context, com.moloco.sdk.internal.services.events.c_2 events, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2 handler, boolean muted, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstall install, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener listener) {
        a = companion instanceof Data ? (Data) companion : new Data(companion);
    }

    /** Moves the renderer to a state ({@link a_2}). */
    public void a(a_2 state) {
    }

    /** Takes a companion error (nothing to report here). */
    public void a(d_2 error) {
    }
}
