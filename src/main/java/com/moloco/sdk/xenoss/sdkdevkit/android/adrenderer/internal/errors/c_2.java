package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/** A reason a full-screen ad could not be shown. */
public interface c_2 {
}
