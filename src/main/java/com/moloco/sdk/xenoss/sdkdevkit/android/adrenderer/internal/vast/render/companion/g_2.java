package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import kotlinx.coroutines.flow.StateFlow;

/** A countdown: its state (c_2.a when done, d_2 with the seconds left) and a restart. */
public interface g_2 {
    StateFlow l();

    void reset();
}
