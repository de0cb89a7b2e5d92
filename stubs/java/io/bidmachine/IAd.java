package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): an ad object. */
public interface IAd {
}
