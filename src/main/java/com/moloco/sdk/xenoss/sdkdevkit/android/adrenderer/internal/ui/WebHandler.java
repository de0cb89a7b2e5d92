package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.IntHolder;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The web view screen's close control: the countdown from {@code countdown}, then the close button
 * ({@code closeButton}, a composable of the caller) whose click runs {@code onCloseClick} (which
 * closes once allowed). The composable button has no view in this build's one-pass layer (the view
 * path's countdown/close overlay is FullscreenAdLayoutFactory's), so this opens its group only.
 */
public final class WebHandler {
    private WebHandler() {
    }

    public static void render(Object boxScope, IntHolder countdown, boolean showCountdown, boolean canClose,
            Function0 onCloseClick, Function0 onClose, Function1 eventListener, Function11 closeButton,
            boolean buttonFlag, StateFlow viewStateFlow, ComposerApi composer, int changed, int defaults) {
        ComposerCore core = (ComposerCore) composer;
        core.startGroup(-1208403162);
        core.endGroup(false);
    }
}
