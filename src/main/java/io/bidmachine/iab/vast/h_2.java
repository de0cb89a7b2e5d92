package io.bidmachine.iab.vast;

import java.util.ArrayList;

/** The VAST processor; g reports the errors gathered while resolving. */
public class h_2 {
    /** As a VAST request: b its cache mode, g its measurer, s shown, t loaded. */
    public io.bidmachine.iab.a_2 b;
    public io.bidmachine.iab.measurer.c_2 g;
    public final java.util.concurrent.atomic.AtomicBoolean s = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean t = new java.util.concurrent.atomic.AtomicBoolean();

    public static void g(ArrayList errors, Object listener) {
        if (errors != null && !errors.isEmpty()) {
            c_2.b("VastProcessor", "errors: %s", errors);
        }
    }

    /** As a VAST request: its load listener (c the view, a the cache mode, b the show options). */
    public com.google.android.gms.internal.measurement.e4_2 f;

    /** The parsed ad of the last request. */
    public io.bidmachine.iab.vast.processor.VastAd d;

    /** Loads the VAST markup for the context (no VAST parser runs here, so no ad results). */
    public void i(android.content.Context context, Object markup, Object listener) {
    }
}
