package com.moloco.sdk.internal.publisher;

/** Told once when the ad it watches has been shown ({@code c}). */
public interface k1_2 {
    void c();

    /** Told when the ad could not be shown, with the reason. */
    void b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 error);
}
