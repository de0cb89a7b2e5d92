package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import app.modifier.UiModifier;
import compose.runtime.ComposerApi;
import compose.runtime.MutableStateValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Composes {@link WebViewRenderer#RenderWebView} again with its arguments (its recompose scope's block). */
public final class RenderWebViewUpdater implements Function2 {
    private final WebView webView;
    private final int closeDelaySeconds;
    private final MutableStateValue canCloseState;
    private final Function1 eventListener;
    private final Function0 onClose;
    private final Function0 closeStateCallback;
    private final UiModifier modifier;
    private final long backgroundColor;
    private final Function11 closeButton;
    private final MraidLogTags mraidLogTags;
    private final float padding;
    private final boolean buttonFlag;
    private final StateFlow viewStateFlow;
    private final int changed;

    public RenderWebViewUpdater(WebView webView, int closeDelaySeconds, MutableStateValue canCloseState,
            Function1 eventListener, Function0 onClose, Function0 closeStateCallback, UiModifier modifier,
            long backgroundColor, Function11 closeButton, MraidLogTags mraidLogTags, float padding, boolean buttonFlag,
            StateFlow viewStateFlow, int changed) {
        this.webView = webView;
        this.closeDelaySeconds = closeDelaySeconds;
        this.canCloseState = canCloseState;
        this.eventListener = eventListener;
        this.onClose = onClose;
        this.closeStateCallback = closeStateCallback;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.closeButton = closeButton;
        this.mraidLogTags = mraidLogTags;
        this.padding = padding;
        this.buttonFlag = buttonFlag;
        this.viewStateFlow = viewStateFlow;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WebViewRenderer.RenderWebView(webView, closeDelaySeconds, canCloseState, eventListener, onClose,
                closeStateCallback, modifier, backgroundColor, closeButton, mraidLogTags, padding, buttonFlag,
                viewStateFlow, (ComposerApi) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
