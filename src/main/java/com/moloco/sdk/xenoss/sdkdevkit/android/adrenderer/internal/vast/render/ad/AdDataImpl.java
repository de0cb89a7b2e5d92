package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** An ad's state as its container follows it; starts empty. */
public final class AdDataImpl implements AdData {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(EmptyAdState.INSTANCE);
}
