package io.bidmachine.rendering.internal.meanbackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for an internal of the BidMachine rendering SDK (not in this build): {@code i} is the capture's cancellation handler (nothing to release here). */
public final class d0 {
    public static final Function1<Throwable, Unit> i = cause -> Unit.INSTANCE;

    private d0() {
    }
}
