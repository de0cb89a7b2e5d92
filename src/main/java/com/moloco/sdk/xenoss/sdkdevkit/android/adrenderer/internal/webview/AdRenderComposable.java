/*
 * Holds an activity, a WebView and its callbacks as a two-argument composable lambda. Each call
 * renders WebViewAdComposables.RenderWebViewActivity with them and returns Unit, and the second
 * argument is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import compose.runtime.ComposerApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that composes [WebViewAdComposables.RenderWebViewActivity].
 */
public final class AdRenderComposable implements Function2 {
    public final Activity activity;
    public final WebView webView;
    public final int adType;
    public final Function1 onEvent;
    public final Function0 onClose;
    /**
     * Ten-argument builder that RenderWebViewActivity receives for producing the ad view.
     */
    public final Function10 viewFactory;
    public final MraidLogTags adModel;
    public final Function0 onReady;

    public AdRenderComposable(Activity activity, WebView webView, int adType, Function1 onEvent, Function0 onClose,
            Function10 viewFactory, MraidLogTags adModel, Function0 onReady, int defaults) {
        this.activity = activity;
        this.webView = webView;
        this.adType = adType;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.viewFactory = viewFactory;
        this.adModel = adModel;
        this.onReady = onReady;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerApi composer = (ComposerApi) o;
        // The composer follows the eight stored values, together with a constant int that does not
        // vary between calls.
        WebViewAdComposables.RenderWebViewActivity(activity, webView, this.adType, onEvent, onClose, viewFactory, adModel, onReady, composer, 12582913);
        return Unit.INSTANCE;
    }
}
