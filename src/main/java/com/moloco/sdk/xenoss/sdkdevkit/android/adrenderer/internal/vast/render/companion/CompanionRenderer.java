package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** Renders a VAST ad's companion (end card). */
public interface CompanionRenderer {
}
