package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** The VAST ad's UI event that carries a payload ({@code a}), handed on to the show listener. */
public final class c_2 implements d_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
