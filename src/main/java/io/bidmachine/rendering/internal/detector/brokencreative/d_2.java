package io.bidmachine.rendering.internal.detector.brokencreative;

import io.bidmachine.rendering.model.a1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The broken-creative detector of one ad: a and b the ad's ids, c its settings, d the delegate whose
 * controller hears results, f the results sent, i set when it goes on after a check, k its start.
 */
public class d_2 {
    /** The detector's settings: c sends only broken results, d sends repeats, e when to stop, f the threshold. */
    public static class Config {
        public final boolean c;
        public final boolean d;
        public final a1_2 e;
        public final double f;

        public Config(boolean onlyBroken, boolean repeats, a1_2 stop, double threshold) {
            c = onlyBroken;
            d = repeats;
            e = stop;
            f = threshold;
        }
    }

    /** The delegate: b is the ad's controller. */
    public static class Delegate {
        public final Object b;

        public Delegate(Object controller) {
            b = controller;
        }
    }

    public final Object a;
    public final Object b;
    public final Config c;
    public final Delegate d;
    public final List<Object> f = new ArrayList<>();
    public final AtomicBoolean i = new AtomicBoolean(false);
    public final long k = System.currentTimeMillis();
    private final AtomicBoolean running = new AtomicBoolean(true);

    public d_2(Object adId, Object creativeId, Config config, Delegate delegate) {
        a = adId;
        b = creativeId;
        c = config;
        d = delegate;
    }

    /** Whether the detector still runs. */
    public boolean a() {
        return running.get();
    }

    /** Stops the detector. */
    public void c() {
        running.set(false);
    }
}
