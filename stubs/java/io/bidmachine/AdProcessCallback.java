package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): the ad's process callback. */
public interface AdProcessCallback {
    void processLoadFail(io.bidmachine.utils.a_2 error);

    void onVisibilityTrackerViewabilityEvent(io.bidmachine.util.viewabilitytracker.model.a_2 event, io.bidmachine.utils.a_2 error);
}
