/*
 * Serves as a two-argument composable lambda selected by variant. Variant 0 (the shared DEFAULT)
 * opens a group, gets a Function11 from DebugFlags.createDefault with null and zero arguments,
 * closes the group and returns that function. Every other variant draws nothing and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DebugFlags;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas: variant 0 returns the default Function11 from [DebugFlags]; other variants render nothing.
 */
public final class EmptyComposeStub implements Function2 {
    /**
     * Shared instance of variant 0, so callers can use it without allocating a new one.
     */
    public static final EmptyComposeStub DEFAULT = new EmptyComposeStub(0);
    public final int variant;

    public EmptyComposeStub(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    ComposerApi composer = (ComposerApi) o;
                    ComposerCore composerCore = (ComposerCore) composer;
                    // The Function11 is created inside its own keyed group, so its remembered
                    // slots stay separate from the caller's.
                    composerCore.startGroup(-349315014);
                    Function11 function = DebugFlags.createDefault(null, null, 0L, 0L, 0L, null, null, null, composerCore, 0, 255);
                    composerCore.endGroup(false);
                    return function;
                }
            default:
                {
                    ComposerApi composer = (ComposerApi) o;
                    ComposerCore composerCore;
                    // When the low two bits of the changed int equal 2 and the composer is
                    // skipping, the group is skipped. Either way nothing is drawn and Unit is
                    // returned.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerCore = (ComposerCore) composer).isSkipping()) {
                        composerCore.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
