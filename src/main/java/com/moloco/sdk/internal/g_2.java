package com.moloco.sdk.internal;

/** A value the SDK's steps hand on, tested only for presence by the callers in the build. */
public final class g_2 {
    /** What the value hands on when asked ([Source.p]). */
    public Source a;

    public interface Source {
        Object p();
    }
}
