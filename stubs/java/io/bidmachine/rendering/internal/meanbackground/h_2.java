package io.bidmachine.rendering.internal.meanbackground;

/** Stand-in for an internal of the BidMachine rendering SDK (not in this build): a captured background (its bitmap). */
public class h_2 {
    public final Object a;

    public h_2(Object a) {
        this.a = a;
    }
}
