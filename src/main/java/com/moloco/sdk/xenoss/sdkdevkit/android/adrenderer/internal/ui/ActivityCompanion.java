package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.app.Activity;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;

/** The screen's tie to its activity inside the composition (its own group); this build's one-pass composer has nothing to keep for it. */
public final class ActivityCompanion {
    private ActivityCompanion() {
    }

    public static void attach(Activity activity, ComposerApi composer, int changed) {
        ComposerCore core = (ComposerCore) composer;
        core.startGroup(-1417311434);
        core.endGroup(false);
    }
}
