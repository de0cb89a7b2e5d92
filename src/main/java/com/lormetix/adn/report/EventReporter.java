package com.lormetix.adn.report;

import com.lormetix.adn.event.EventDispatcher;

/** Template view events, with the template cache's state. */
public final class EventReporter {
    private EventReporter() {
    }

    public static final class TrackParams {
        public int generation;
        public final long start = android.os.SystemClock.elapsedRealtime();
    }

    public static TrackParams newTrackParams() {
        return new TrackParams();
    }

    public static void report(int eventId, TrackParams params, AdLogEntry entry) {
        EventDispatcher.reportWithCallback(eventId, entry, new EventCallback()
                .put("generation", params.generation)
                .put("duration", android.os.SystemClock.elapsedRealtime() - params.start));
    }
}
