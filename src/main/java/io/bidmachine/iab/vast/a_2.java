package io.bidmachine.iab.vast;

/** VAST tracking events. */
public enum a_2 {
    start, firstQuartile, midpoint, thirdQuartile, complete
}
