/*
 * Routes report events from many overloaded entry points to EventSender, holding them back until
 * init decides whether sending is on. Before init, events wait in pendingEvents. Init stores its
 * decision once in initState, starts EventSender, and then either flushes the queued events
 * through sendEvent or discards them. Each event passes ConsentGate, then the init state, then
 * EventSampler.shouldSample before deliver hands it to EventSender. The report overloads differ
 * only in which optional fields of the built ReportEvent they fill.
 */
package com.lormetix.adn.event;

import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.init.InitCallback;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.report.EventSender;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.report.PendingTask;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public abstract class EventDispatcher {
    /**
     * Events that arrived before init decided; init drains them in arrival order, or clears them
     * when sending is off.
     */
    public static final Queue pendingEvents = new ConcurrentLinkedQueue();
    public static final Queue pendingTasks = new ConcurrentLinkedQueue();
    /**
     * Null until init runs, then the Boolean decision for the life of the process; nothing here
     * resets it.
     */
    public static final AtomicReference initState = new AtomicReference(null);
    /**
     * Read by init as a second switch: sending is on if either this flag or needEvtSender is true.
     */
    public static volatile boolean enabled;

    public static void init(boolean needEvtSender) {
        AtomicReference state = initState;
        Boolean success = Boolean.valueOf(needEvtSender || enabled);
        // Only the first caller sets the state; queued items are then flushed or dropped
        while (true) {
            // The compare-and-set makes the decision once; a later init call sees a non-null value
            // and returns without touching the queues.
            if (!state.compareAndSet(null, success)) {
                if (state.get() == null) {
                    continue;
                } else {
                    return;
                }
            }
            // state now holds success, so EventSender starts with the same flag that decides the
            // flushing below.
            EventSender.initialize(((Boolean) state.get()).booleanValue(), new InitCallback());
            if (((Boolean) state.get()).booleanValue()) {
                ReportEvent event;
                while ((event = (ReportEvent) pendingEvents.poll()) != null) {
                    // Flushed events run through sendEvent again, so consent and sampling are
                    // still checked for each one.
                    sendEvent(event, false);
                }
                PendingTask pendingTask;
                while ((pendingTask = (PendingTask) pendingTasks.poll()) != null) {
                    runTask(pendingTask);
                }
            } else {
                pendingEvents.clear();
                pendingTasks.clear();
                return;
            }
            return;
        }
    }

    public static void setEnabled(boolean status) {
        enabled = status;
    }

    public static void dispatch(ReportEvent event) {
        sendEvent(event, false);
    }

    public static void deliver(ReportEvent event, boolean queue) {
        EventSender.send(event, queue);
    }

    public static void sendEvent(ReportEvent event, boolean queue) {
        if (event != null) {
            // The event continues only when ConsentGate.isEventBlocked returns false for its id.
            if (!ConsentGate.isEventBlocked(event.getEventId())) {

                Boolean state = (Boolean) initState.get();

                // Before init, the event is parked, and the second read covers an init that ran in
                // between. If init is still pending, the event waits in the queue. If init already
                // took or cleared it, remove fails and this call stops. If remove succeeds, this
                // thread sends the event itself using the state that is now known.
                if (state == null) {
                    pendingEvents.add(event);
                    if (initState.get() == null || !pendingEvents.remove(event)) {
                        return;
                    }
                    state = (Boolean) initState.get();
                }

                // Boolean.valueOf returns the shared TRUE and FALSE objects, so this identity test
                // matches a false decision.
                if (state != Boolean.FALSE) {
                    boolean sample = EventSampler.shouldSample(event.getEventId());
                    if (sample) {
                        deliver(event, queue);
                    }
                }
            }
        }
    }

    public static void runTask(PendingTask pendingTask) {
    }

    /**
     * The overloads below differ only in where they forward their optional values; for example,
     * reportQueued passes eventRelatedId as debugFlag, which becomes the event's extra, while
     * reportWithPriority passes it as the timing value and sends with priority false.
     */
    public static void report(int eventId, AdLogEntry entry) {
        sendEvent(eventId, entry, (Integer) null, (Integer) null, (EventCallback) null);
    }

    public static void reportQueued(int eventId, AdLogEntry entry, Integer eventRelatedId) {
        sendEvent(eventId, entry, eventRelatedId, (Integer) null, (EventCallback) null);
    }

    public static void reportQueuedWithCallback(int eventId, AdLogEntry entry, Integer eventRelatedId, EventCallback callback) {
        sendEvent(eventId, entry, (Integer) null, eventRelatedId, callback);
    }

    public static void reportWithPriority(int eventId, AdLogEntry entry, Integer eventRelatedId) {
        sendEvent(eventId, entry, (Integer) null, eventRelatedId, (EventCallback) null);
    }

    public static void reportQueuedWithTiming(int eventId, AdLogEntry entry, Integer eventRelatedId, Integer timing) {
        sendEvent(eventId, entry, eventRelatedId, timing, (EventCallback) null);
    }

    public static void reportQueuedFull(int eventId, AdLogEntry entry, Integer eventRelatedId, Integer timing, EventCallback callback) {
        sendEvent(eventId, entry, eventRelatedId, timing, callback);
    }

    public static void reportWithCallback(int eventId, AdLogEntry entry, EventCallback callback) {
        sendEvent(eventId, entry, (Integer) null, (Integer) null, callback);
    }

    public static void reportWithExtraCallback(int eventId, AdLogEntry entry, Integer debugFlag, EventCallback callback) {
        sendEvent(eventId, entry, debugFlag, (Integer) null, callback);
    }

    /**
     * Here eventRelatedId and timing become the event's first and second values, not its extra or
     * timing.
     */
    public static void reportWithTiming(int eventId, AdLogEntry entry, Integer eventRelatedId, Integer timing) {
        sendEvent(eventId, entry, (Integer) null, (Integer) null, (EventCallback) null, false, eventRelatedId, timing);
    }

    /**
     * eventRelatedId becomes the extra, while startRel and startAbs become the first and second
     * values.
     */
    public static void reportWithDuration(int eventId, AdLogEntry entry, Integer eventRelatedId, Integer startRel, Integer startAbs) {
        sendEvent(eventId, entry, eventRelatedId, (Integer) null, (EventCallback) null, false, startRel, startAbs);
    }

    /**
     * debugFlag is passed in the startRel position, so it becomes the event's first value, not its
     * extra.
     */
    public static void reportWithExtra(int eventId, AdLogEntry entry, Integer debugFlag) {
        sendEvent(eventId, entry, (Integer) null, (Integer) null, (EventCallback) null, false, debugFlag, (Integer) null);
    }

    public static void sendEvent(int eventId, AdLogEntry entry, Integer debugFlag, Integer extra, EventCallback callback) {
        sendEvent(eventId, entry, debugFlag, extra, callback, false);
    }

    public static void sendEvent(int eventId, AdLogEntry entry, Integer debugFlag, Integer extra, EventCallback callback, boolean priority) {
        sendEvent(eventId, entry, debugFlag, extra, callback, priority, (Integer) null, (Integer) null);
    }

    /**
     * A null optional argument leaves the matching ReportEvent field unset, while entry and
     * callback are always set, even when null; priority is passed on as the queue flag to
     * EventSender.send.
     */
    public static void sendEvent(int eventId, AdLogEntry entry, Integer debugFlag, Integer extra, EventCallback callback, boolean priority, Integer startRel, Integer startAbs) {
        ReportEvent event = new ReportEvent(eventId);
        if (debugFlag != null) {
            event.setExtra(debugFlag);
        }
        event.setEntry(entry);
        event.setCallback(callback);
        if (extra != null) {
            event.setTiming(extra);
        }
        if (startRel != null) {
            event.setFirstValue(startRel.intValue());
        }
        if (startAbs != null) {
            event.setSecondValue(startAbs.intValue());
        }
        sendEvent(event, priority);
    }
}
