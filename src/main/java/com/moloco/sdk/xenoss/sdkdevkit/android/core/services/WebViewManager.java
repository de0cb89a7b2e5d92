package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** The web view a click came from, as click trackers are reported with it. */
public interface WebViewManager {
}
