package io.bidmachine.rendering.model;

/** Stand-in for a BidMachine rendering model part (obfuscated): g names its state groups. */
public class d_2 {
    public final java.util.List<String> g;

    public d_2(java.util.List<String> groups) {
        g = groups;
    }
}
