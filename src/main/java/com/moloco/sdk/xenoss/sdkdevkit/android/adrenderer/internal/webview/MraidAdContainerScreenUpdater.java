package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdData;

import compose.runtime.ComposerApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

/** Composes {@link WebViewRenderer#MraidAdContainerScreen} again with its arguments (its recompose scope's block). */
public final class MraidAdContainerScreenUpdater implements Function2 {
    private final Activity activity;
    private final AdData adData;
    private final WebView webView;
    private final int closeDelaySeconds;
    private final Function1 eventListener;
    private final Function0 onClose;
    private final Function10 webViewContent;
    private final MraidLogTags mraidLogTags;
    private final Function11 primaryButton;
    private final Function11 secondaryButton;
    private final Function0 secondaryCallback;
    private final int changed;

    public MraidAdContainerScreenUpdater(Activity activity, AdData adData, WebView webView, int closeDelaySeconds,
            Function1 eventListener, Function0 onClose, Function10 webViewContent, MraidLogTags mraidLogTags,
            Function11 primaryButton, Function11 secondaryButton, Function0 secondaryCallback, int changed) {
        this.activity = activity;
        this.adData = adData;
        this.webView = webView;
        this.closeDelaySeconds = closeDelaySeconds;
        this.eventListener = eventListener;
        this.onClose = onClose;
        this.webViewContent = webViewContent;
        this.mraidLogTags = mraidLogTags;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WebViewRenderer.MraidAdContainerScreen(activity, adData, webView, closeDelaySeconds, eventListener, onClose,
                webViewContent, mraidLogTags, primaryButton, secondaryButton, secondaryCallback,
                (ComposerApi) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
