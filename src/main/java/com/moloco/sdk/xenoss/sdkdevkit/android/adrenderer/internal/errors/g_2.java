package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/** A VAST render error, as the renderer's steps report it (null when a step had none). */
public interface g_2 {
}
