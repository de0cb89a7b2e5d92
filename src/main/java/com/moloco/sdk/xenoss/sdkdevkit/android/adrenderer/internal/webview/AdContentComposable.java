/*
 * Holds eleven values as a two-argument composable lambda. Each call casts its first argument to
 * the composer, renders WebViewAdComposables.RenderMraidContainer with the stored values, and
 * returns Unit. The second argument is not read.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;

import compose.runtime.ComposerApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that composes [WebViewAdComposables.RenderMraidContainer].
 */
public final class AdContentComposable implements Function2 {
    public final Activity activity;
    public final AdDataImpl adModel;
    public final WebView webView;
    public final int adType;
    public final Function1 onEvent;
    public final Function0 onClose;
    public final Function10 factory;
    public final MraidLogTags config;
    public final Function11 onShown;
    public final Function11 onHidden;
    public final Function0 onDismiss;

    /**
     * The constructor only stores references; nothing is copied or checked here, so a null
     * callback reaches RenderMraidContainer as null.
     */
    public AdContentComposable(Activity activity, AdDataImpl adModel, WebView webView, int adType, Function1 onEvent,
            Function0 onClose, Function10 factory, MraidLogTags config, Function11 onShown, Function11 onHidden,
            Function0 onDismiss, int defaults) {
        this.activity = activity;
        this.adModel = adModel;
        this.webView = webView;
        this.adType = adType;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.factory = factory;
        this.config = config;
        this.onShown = onShown;
        this.onHidden = onHidden;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerApi composer = (ComposerApi) o;
        // The composer and a constant int follow the eleven stored values. The same constant is
        // passed on every invocation, whatever changed since the last one.
        WebViewAdComposables.RenderMraidContainer(activity, adModel, this.webView, adType, onEvent, onClose, factory, config, onShown, onHidden, onDismiss, composer, 24577);
        return Unit.INSTANCE;
    }
}
