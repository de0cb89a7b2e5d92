package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;

import app.modifier.UiModifier;
import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import compose.runtime.MutableStateValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Shared values of the web view ad screens (the close/skip button's margin in dp) and the screens
 * the content lambdas compose. In this build a composition is one pass of the composer
 * ({@link ComposerCore}): each screen hosts the same Android views as the view path. The web view
 * ad screen and the overlay are {@link WebViewRenderer}'s.
 */
public final class WebViewAdComposables {
    public static final float buttonMargin = 12f;

    private WebViewAdComposables() {}

    /** The web view ad screen ({@link WebViewRenderer#WebViewAdScreen}). */
    public static void RenderWebViewActivity(Activity activity, WebView webView, int closeDelaySeconds,
            Function1 onEvent, Function0 onClose, Function10 viewFactory, MraidLogTags adModel, Function0 onReady,
            ComposerApi composer, int changed) {
        WebViewRenderer.WebViewAdScreen(activity, webView, closeDelaySeconds, onEvent, onClose, viewFactory, adModel,
                onReady, composer, changed);
    }

    /** The MRAID ad container screen: the ad's state decides the content (MraidAdContainer). */
    public static void RenderMraidContainer(Activity activity, AdDataImpl adData, WebView webView,
            int closeDelaySeconds, Function1 onEvent, Function0 onClose, Function10 factory, MraidLogTags config,
            Function11 primaryButton, Function11 secondaryButton, Function0 onSkipShown, ComposerApi composer,
            int changed) {
        ComposerCore core = (ComposerCore) composer;
        core.emit(new MraidAdContainer((MraidActivity) activity, adData, webView, closeDelaySeconds, onEvent, onClose,
                factory, config, null, null, onSkipShown));
    }

    /** The web view itself over the screen's background ({@link WebViewRenderer#RenderWebView}). */
    public static void RenderWebViewOverlay(WebView webView, int closeDelaySeconds, MutableStateValue canCloseState,
            Function1 onEvent, Function0 onClose, Function0 onReady, UiModifier modifier, long backgroundColor,
            Function11 onAction, MraidLogTags adModel, float cornerRadius, boolean muted, StateFlow layoutState,
            ComposerApi composer, int changed) {
        WebViewRenderer.RenderWebView(webView, closeDelaySeconds, canCloseState, onEvent, onClose, onReady, modifier,
                backgroundColor, onAction, adModel, cornerRadius, muted, layoutState, composer, changed);
    }
}
