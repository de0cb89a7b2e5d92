package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/** Stand-in for the Moloco SDK's obfuscated parsed VAST ad: linear, companion, tracking items, DEC. */
public class a_2 {
    public Linear a;
    public Object b;
    public Object c;
    public Object d;
    /** The DEC (end card) ad. */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.SetHandlerFlagLambda e;
    /** The player options the ad shows with. */
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions options;

    /** The ad with its player options set. */
    public static a_2 withPlayerOptions(a_2 ad, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions options) {
        ad.options = options;
        return ad;
    }

    public static class Linear {
        /** How the DEC ad is drawn. */
        public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderConfig g;
        public Tracking f = new Tracking();
        /** The media file and its stream key. */
        public java.io.File b;
        public Object d;
    }

    public static class Tracking {
        public Object n;
    }
}
