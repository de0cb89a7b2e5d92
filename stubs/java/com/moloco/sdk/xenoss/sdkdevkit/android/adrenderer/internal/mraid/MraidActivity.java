package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

/** Stand-in for an obfuscated Moloco SDK internal: the MRAID activity with its store installer (g). */
public class MraidActivity {
    public Installer g;

    public interface Installer {
        void a(int resultCode);
    }
}
