package io.bidmachine.util.viewabilitytracker.model;

/** A viewability event the tracker reports. */
public class a_2 {
}
