package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** Renders a VAST ad's companion (end card). */
public interface CompanionRenderer {
    /** A view event on the companion; renderers that track none ignore it. */
    default void dispatchEvent(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ViewEvent event) {
    }
}
