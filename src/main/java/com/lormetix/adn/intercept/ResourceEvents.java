package com.lormetix.adn.intercept;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Events of an ad page's intercepted URLs, by the ad's request id. Type 0: a URL kept from loading. */
public final class ResourceEvents {
    private static final Map<String, List<Event>> EVENTS = new ConcurrentHashMap<>();

    private ResourceEvents() {
    }

    public static void post(String requestId, Event event) {
        EVENTS.computeIfAbsent(requestId, k -> new CopyOnWriteArrayList<>()).add(event);
    }

    /** The events posted for a request so far, removed. */
    public static List<Event> take(String requestId) {
        List<Event> events = EVENTS.remove(requestId);
        return events == null ? java.util.Collections.<Event>emptyList() : events;
    }

    public static final class Event {
        public final int type;
        public final String url;

        public Event(int type, String url) {
            this.type = type;
            this.url = url;
        }
    }
}
