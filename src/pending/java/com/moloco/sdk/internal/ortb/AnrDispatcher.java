package com.moloco.sdk.internal.ortb;

import xh.l_2;
import xh.u_2;

public abstract class AnrDispatcher {
    /**
     * Static, so a single scheduler is shared by every user of this class.
     */
    public static final u_2 anrScheduler = l_2.b(new com.moloco.sdk.internal.error.crash.anr.AnrInitializer(2));
}
