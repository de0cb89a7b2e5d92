package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

/** An ad renderer: its display state, reset and destroy. */
public interface Renderer {
    StateFlow getState();

    void reset();

    void destroy();
}
