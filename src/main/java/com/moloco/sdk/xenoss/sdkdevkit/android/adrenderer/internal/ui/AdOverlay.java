package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;

import app.modifier.UiModifier;
import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import kotlin.jvm.functions.Function11;

/**
 * The overlay of the MRAID container screen over the ad for its state, with its two buttons (its
 * own group). The buttons are composables of the caller; in this build's one-pass layer the
 * container's close control is the view path's (MraidAdContainer), so nothing is drawn here.
 */
public final class AdOverlay {
    private AdOverlay() {
    }

    public static void render(Object boxScope, AdData adData, AdState adState, Function11 secondaryButton,
            Function11 primaryButton, UiModifier modifier, ComposerApi composer, int changed, int defaults) {
        ComposerCore core = (ComposerCore) composer;
        core.startGroup(1069391826);
        core.endGroup(false);
    }
}
