package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Listener of an ad view's UI events, all optional. */
public interface EmptyListener {
    /** A click event; listeners that track none ignore it. */
    default void dispatchEvent(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickEvent event) {
    }
}
