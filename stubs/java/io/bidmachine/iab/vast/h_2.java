package io.bidmachine.iab.vast;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the BidMachine ad SDK's VAST request (obfuscated, not served): b its cache mode, g its measurer, s shown, t loaded. */
public class h_2 {
    public io.bidmachine.iab.a_2 b;
    public io.bidmachine.iab.measurer.c_2 g;
    public final AtomicBoolean s = new AtomicBoolean();
    public final AtomicBoolean t = new AtomicBoolean();
}
