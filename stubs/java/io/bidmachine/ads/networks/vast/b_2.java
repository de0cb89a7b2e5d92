package io.bidmachine.ads.networks.vast;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the VAST show listener; a its callback holder. */
public class b_2 {
    public Object a;
}
