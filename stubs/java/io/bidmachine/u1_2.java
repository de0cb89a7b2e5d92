package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): the response cache (obfuscated): its lock, entries and per-format placement controls. */
public final class u1_2 {
    private static final u1_2 INSTANCE = new u1_2();
    public static final java.util.Map<String, io.bidmachine.protobuf.AdCachePlacementControl> d = new java.util.HashMap<>();
    public final Object a = new Object();
    public final java.util.ArrayList b = new java.util.ArrayList();

    public static u1_2 a() {
        return INSTANCE;
    }
}
