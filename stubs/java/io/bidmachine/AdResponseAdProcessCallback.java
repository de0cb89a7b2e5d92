package io.bidmachine;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the BidMachine ad SDK's ad-process callback of a response (not served): the events it has tracked. */
public class AdResponseAdProcessCallback {
    public final Set<TrackEventType> trackedEvents = new HashSet<>();
}
