package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The web view screens' back press (role 1: MRAID container screen, 2: web view ad screen): it
 * closes the ad only once closing is allowed (the close countdown is over).
 */
public final class BackPressHandler implements Function0 {
    public final MutableStateFlow canCloseFlow;
    public final Function0 onClose;
    public final int role;

    public BackPressHandler(MutableStateFlow canCloseFlow, Function0 onClose, int role) {
        this.canCloseFlow = canCloseFlow;
        this.onClose = onClose;
        this.role = role;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(canCloseFlow.getValue())) {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
