package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): an internal ad (a: its executor, d: its ad unit, g: extra params); b() starts its load,
 * e keeps the load result, h the paid-event value. Nothing loads here.
 */
public class o_2 {
    /** Creates the internal ad of a unit (none without the real SDK). */
    public interface Factory {
        o_2 c(Object request, Object params, io.bidmachine.AdsFormat format, Waterfall.Configuration.AdUnit unit, Object callback);
    }

    public io.bidmachine.utils.i a;
    public Waterfall.Configuration.AdUnit d;
    public final ConcurrentHashMap<String, Object> g = new ConcurrentHashMap<>();
    public p_2 result;
    public Object paidValue;

    public void b() {
    }

    public void e(p_2 result) {
        this.result = result;
    }

    public void h(Object paidValue) {
        this.paidValue = paidValue;
    }
}
