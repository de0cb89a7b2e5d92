package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ViewEvent;

/** A VAST ad's UI state: it takes view and click events and gives the state trackers report. */
public interface VastUi {
    void dispatchEvent(ViewEvent event);

    void dispatchEvent(ClickEvent event);

    Object trackingState();
}
