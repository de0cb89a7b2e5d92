package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class c_2 {
    public ShowListener adShowListener;

    public interface ShowListener {
        void b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2 error);
    }
}
