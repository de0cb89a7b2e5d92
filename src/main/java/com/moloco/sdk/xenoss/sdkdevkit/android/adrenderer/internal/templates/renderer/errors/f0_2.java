package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/** A template renderer's error about a static resource (null when the step had none). */
public interface f0_2 {
}
