package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.OnBackPressedCallback;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import kotlin.jvm.functions.Function0;

/** The back handler effect of the ad screens: a back press callback (enabled or not) on the screen's activity that runs onBack. */
public final class BackHandlerEffect {
    private BackHandlerEffect() {
    }

    public static void register(boolean enabled, Function0 onBack, ComposerApi composer, int changed) {
        ComposerCore core = (ComposerCore) composer;
        core.startGroup(-361453782);
        if (core.root.getContext() instanceof OnBackPressedDispatcherOwner) {
            ((OnBackPressedDispatcherOwner) core.root.getContext()).getOnBackPressedDispatcher()
                    .addCallback(new OnBackPressedCallback(enabled) {
                        @Override
                        public void handleOnBackPressed() {
                            onBack.invoke();
                        }
                    });
        }
        core.endGroup(false);
    }
}
