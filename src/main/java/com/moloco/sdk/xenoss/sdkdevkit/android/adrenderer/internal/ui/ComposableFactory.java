package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import app.modifier.UiModifier;
import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Builds the composable item a screen places in its box (scope, event listener, composer, changed)
 * with the given modifier; the item opens its own group and, in this build's one-pass layer, hosts
 * no view.
 */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static Function4 create(UiModifier modifier, Object a, Object b, Object c, ComposerApi composer, int changed,
            int defaults) {
        return (scope, listener, itemComposer, itemChanged) -> {
            ComposerCore core = (ComposerCore) itemComposer;
            core.startGroup(-1634166373);
            core.endGroup(false);
            return Unit.INSTANCE;
        };
    }
}
