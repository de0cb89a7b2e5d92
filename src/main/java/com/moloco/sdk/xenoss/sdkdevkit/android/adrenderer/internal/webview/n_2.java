package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

/** The MRAID web view's page parameters, handed to the page builder with its assets. */
public final class n_2 {
}
