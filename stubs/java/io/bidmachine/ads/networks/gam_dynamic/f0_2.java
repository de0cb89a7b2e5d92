package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): the adapter's waterfall (b: context, c/i: load parts, d: ad format, e: ad factory, f: held
 * fullscreen ads, j: waterfall id, k: queued units, m: count of held ads that ends it, a_5: its
 * executor). Its outcomes go nowhere here.
 */
public class f0_2 {
    public Context b;
    public Object c;
    public AdsFormat d;
    public o_2.Factory e;
    public d_2 f = new d_2();
    public Object i;
    public String j;
    public ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> k = new ConcurrentLinkedQueue<>();
    public int m;
    public io.bidmachine.utils.i a_5;

    public void a(Waterfall.Configuration.AdUnit unit, Waterfall.Result.AdUnit.Status status, Object result, Object error) {
    }

    public void c(o_2 ad) {
    }

    public void d() {
    }

    public void e(TrackEventType type, Object unit, o_2 ad, Object error) {
    }
}
