package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): the ad's process callback. */
public interface AdProcessCallback {
    /** A click the SDK verified; the stand-in does nothing with it. */
    default void processClickVerified(io.bidmachine.util.o_2 click, io.bidmachine.rendering.model.q_2 model) {
    }

    /** A show that failed; the stand-in does nothing with it. */
    default void processShowFail(io.bidmachine.utils.a_2 error) {
    }

    void processLoadFail(io.bidmachine.utils.a_2 error);

    void onVisibilityTrackerViewabilityEvent(io.bidmachine.util.viewabilitytracker.model.a_2 event, io.bidmachine.utils.a_2 error);
}
