package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

/** Fires a list of tracker URLs (nested lists are flattened) through the listener. */
public final class TrackerUtils {
    private TrackerUtils() {
    }

    public static void track(TrackingListener listener, List trackers, Object state, com.moloco.sdk.internal.services.events.c_2 events, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.WebViewManager webViewManager) {
        if (listener == null) return;
        for (Object tracker : trackers) {
            if (tracker instanceof List) track(listener, (List) tracker, state, events, webViewManager);
            else if (tracker != null) listener.track(tracker.toString());
        }
    }
}
