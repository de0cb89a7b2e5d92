/*
 * Logs every Custom Tab navigation event. When the tab goes away, it drops the holder's name from
 * the safe-browsing registry and reports SafeBrowsingFinished with empty data for that name.
 */
package com.dralanix.uniwebview.internal.obfuscated;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class CustomTabsNavigationCallback extends CustomTabsCallback {

    public final CustomTabsHolder state;

    public CustomTabsNavigationCallback(CustomTabsHolder state) {
        super();
        this.state = state;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        Logger2 logger = Logger2.INSTANCE;
        String message = "onNavigationEvent: " + navigationEvent;
        logger.log(LogLevel.INFO, message);
        // 6: the custom tab was hidden
        if (navigationEvent == 6) {
            CustomTabsHolder holder = this.state;
            SafeBrowsingRegistry safeBrowsingRegistry = SafeBrowsingRegistry.INSTANCE;
            String removedName = holder.name;
            message = "Removing safe browsing from manager: " + removedName;
            logger.log(LogLevel.DEBUG, message);
            // Removal comes before the dispatch, so code reacting to the finished event no longer
            // finds this name in the registry.
            safeBrowsingRegistry.safeBrowsings.remove(removedName);
            holder = state;
            EventDispatcher dispatcher = holder.dispatcher;
            String name = holder.name;
            EventType2 eventType = EventType2.SafeBrowsingFinished;
            message = "";
            // The event carries no data; the name alone tells listeners which session ended.
            dispatcher.dispatch(name, eventType, message);
        }
    }
}
