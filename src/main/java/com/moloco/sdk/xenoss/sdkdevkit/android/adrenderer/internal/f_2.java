package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.n_2;

/** The MRAID ad's bridge as its click-through (ads.internal.ActionDispatcher kind 17) reads it: its controller {@code e}. */
public class f_2 {
    public final n_2 e;

    public f_2(n_2 e) {
        this.e = e;
    }

    /** Opens a URL the ad asks for. */
    public interface UrlHandler {
        void a(String url);
    }
}
