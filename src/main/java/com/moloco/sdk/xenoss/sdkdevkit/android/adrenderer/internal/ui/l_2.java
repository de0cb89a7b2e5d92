package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ViewEvent;

/** A shown ad's UI state as trackers report it: whether its view is visible and its last click. a() gives a new one. */
public final class l_2 implements VastUi {
    public boolean visible;
    public ClickEvent lastClick;

    public static Object a() {
        return new l_2();
    }

    @Override
    public void dispatchEvent(ViewEvent event) {
        visible = event.visible;
    }

    @Override
    public void dispatchEvent(ClickEvent event) {
        lastClick = event;
    }

    @Override
    public Object trackingState() {
        return lastClick;
    }
}
