package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.View;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import compose.runtime.ComposerCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import unit.Dimension;

/**
 * Content of ComposeAdViewFactory's view: the same full-screen ad screen as FullscreenAdLayoutFactory
 * (web view, countdown/close overlay, corner button) from the same ten inputs, then the caller's
 * content composed over it.
 */
public final class ComposeAdContent implements Function2 {
    public final WebView webView;
    public final MutableStateFlow state;
    public final int closeDelaySeconds;
    public final Function1 listener;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final long backgroundColor;
    public final Function2 content;
    public final MraidLogTags config;
    public final Dimension margin;
    public final boolean flag;
    public final int role;

    public ComposeAdContent(WebView webView, MutableStateFlow state, int closeDelaySeconds, Function1 listener,
            Function0 firstAction, Function0 secondAction, long backgroundColor, Function2 content, MraidLogTags config,
            Dimension margin, boolean flag, int role) {
        this.webView = webView;
        this.state = state;
        this.closeDelaySeconds = closeDelaySeconds;
        this.listener = listener;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.config = config;
        this.margin = margin;
        this.flag = flag;
        this.role = role;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerCore core = (ComposerCore) composer;
        View screen = (View) new FullscreenAdLayoutFactory((a, b, c, d, e) -> Unit.INSTANCE).invoke(core.root.getContext(),
                webView, closeDelaySeconds, state, listener, firstAction, secondAction, config, margin, flag);
        core.emit(screen);
        if (content != null) {
            content.invoke(core, 0);
        }
        return Unit.INSTANCE;
    }
}
