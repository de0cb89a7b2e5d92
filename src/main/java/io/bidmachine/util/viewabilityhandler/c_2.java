package io.bidmachine.util.viewabilityhandler;

/** Hears a viewability handler: visibility changes, tracked events and failed events. */
public interface c_2 {
    void b(boolean visible);

    void a(io.bidmachine.util.viewabilitytracker.model.a_2 event);

    void d(io.bidmachine.util.viewabilitytracker.model.a_2 event, io.bidmachine.util.e_2 failure);
}
