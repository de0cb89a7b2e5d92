package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Listener of an ad view's UI events, all optional. */
public interface EmptyListener {
}
