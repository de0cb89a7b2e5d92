package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Default arguments of the web view screens: {@code content} composes nothing. */
public final class DefaultLambdas {
    public static final Function2 content = (composer, changed) -> Unit.INSTANCE;

    private DefaultLambdas() {
    }
}
