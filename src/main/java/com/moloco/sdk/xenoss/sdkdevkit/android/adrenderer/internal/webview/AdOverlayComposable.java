/*
 * Holds the WebView, its callbacks and its styling as a two-argument composable lambda. Each call
 * casts the first argument to the composer and renders WebViewAdComposables.RenderWebViewOverlay
 * with the stored values, then returns Unit. The second argument is not read.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import compose.runtime.ComposerApi;
import compose.runtime.MutableStateValue;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import app.modifier.UiModifier;

/**
 * Content lambda for the WebView overlay.
 */
public final class AdOverlayComposable implements Function2 {
    public final WebView webView;
    public final int adType;
    /**
     * Mutable state shared with the caller, so writes made elsewhere are seen by the overlay on
     * its next recomposition.
     */
    public final MutableStateValue adSpec;
    public final Function1 onEvent;
    public final Function0 onClose;
    public final Function0 onReady;
    public final UiModifier modifier;
    /**
     * Colour kept as a long and passed through without conversion.
     */
    public final long backgroundColor;
    public final Function11 onAction;
    public final MraidLogTags adModel;
    public final float cornerRadius;
    public final boolean muted;
    public final StateFlow layoutState;

    /**
     * Stores references only. The adModel slot holds MraidLogTags and is forwarded where
     * RenderWebViewOverlay expects it.
     */
    public AdOverlayComposable(WebView webView, int adType, MutableStateValue adSpec, Function1 onEvent, Function0 onClose,
            Function0 onReady, UiModifier modifier, long backgroundColor, Function11 onAction, MraidLogTags adModel,
            float cornerRadius, boolean muted, StateFlow layoutState, int defaults) {
        this.webView = webView;
        this.adType = adType;
        this.adSpec = adSpec;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.onReady = onReady;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.onAction = onAction;
        this.adModel = adModel;
        this.cornerRadius = cornerRadius;
        this.muted = muted;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerApi composer = (ComposerApi) o;
        // The composer and a fixed int are appended after the thirteen stored values, and that int
        // is the same on every call.
        WebViewAdComposables.RenderWebViewOverlay(webView, adType, this.adSpec, onEvent, onClose, onReady, modifier, backgroundColor, onAction, adModel, cornerRadius, muted, layoutState, composer, 385);
        return Unit.INSTANCE;
    }
}
