package com.lormetix.adn.stats;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.EventCallback;

/** A count event about a named ad (template views). */
public final class EventSender {
    private EventSender() {
    }

    public static void send(int eventId, String name, Integer count) {
        EventDispatcher.reportWithCallback(eventId, null, new EventCallback().put("name", name).put("count", count));
    }
}
