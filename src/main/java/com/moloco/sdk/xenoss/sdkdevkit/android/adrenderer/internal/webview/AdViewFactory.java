/*
 * Turns a Context into an ad View by calling a ten-argument view builder with the stored WebView,
 * ad type, state flow, callbacks, a Dimension from WebViewAdComposables.buttonMargin, and a
 * boolean. The two constructors differ only in parameter order, and that order sets variant.
 * Variant 0 wraps onReady in a SkipButtonAction with code 0, passes onClose directly and passes
 * false. Variant 1 wraps onClose with code 4, passes onReady through ai_2, and passes true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.ai_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;

import unit.Dimension;

/**
 * Factory that converts a WebView into a rendered ad view using the provided
 * [viewFactory] lambda.
 */
public final class AdViewFactory implements Function1 {
    /**
     * Set by the constructor overload: 1 when MraidLogTags comes before onClose, 0 when onClose
     * comes first.
     */
    public final int variant;
    public final Function10 viewFactory;
    public final WebView webView;
    public final int adType;
    public final MutableStateFlow adData;
    public final Function1 onEvent;
    public final MraidLogTags adModel;
    public final Function0 onClose;
    public final Function0 onReady;

    public AdViewFactory(Function10 viewFactory, WebView webView, int adType, MutableStateFlow adData, Function1 onEvent,
            MraidLogTags adModel, Function0 onClose, Function0 onReady) {
        variant = 1;
        this.viewFactory = viewFactory;
        this.webView = webView;
        this.adType = adType;
        this.adData = adData;
        this.onEvent = onEvent;
        this.adModel = adModel;
        this.onClose = onClose;
        this.onReady = onReady;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) o;
                    // adType is boxed because the Function10 takes only Object arguments.
                    Integer integer = adType;
                    MutableStateFlow state;
                    // The callback shares the same adData flow that is also passed as the fourth
                    // argument, so both see one state.
                    SkipButtonAction callback = new SkipButtonAction(state = this.adData, onReady, 0);
                    float margin = WebViewAdComposables.buttonMargin;
                    Dimension dimension = new Dimension(margin);
                    Boolean flag = Boolean.FALSE;
                    // Argument order must match what the receiving Function10 casts. Here the
                    // seventh slot is onClose itself and the last is false.
                    return (View) this.viewFactory.invoke(context, this.webView, integer, state, onEvent, callback, onClose, adModel, dimension, flag);
                }
            // Any variant other than 0 takes this branch, and only 1 is ever set.
            default:
                {
                    Context context = (Context) o;
                    Integer integer = adType;
                    MutableStateFlow state;
                    // onClose, not onReady, is wrapped here, with code 4.
                    SkipButtonAction callback = new SkipButtonAction(state = this.adData, onClose, 4);
                    ai_2 readyAction = new ai_2(onReady, 1);
                    float margin = WebViewAdComposables.buttonMargin;
                    Dimension dimension = new Dimension(margin);
                    Boolean flag = Boolean.TRUE;
                    // The seventh slot carries the ai_2 wrapper around onReady, and the final flag
                    // is true.
                    return (View) this.viewFactory.invoke(context, this.webView, integer, state, onEvent, callback, readyAction, adModel, dimension, flag);
                }
        }
    }

    public AdViewFactory(Function10 viewFactory, WebView webView, int adType, MutableStateFlow adData, Function1 onEvent,
            Function0 onClose, MraidLogTags adModel, Function0 onReady) {
        variant = 0;
        this.viewFactory = viewFactory;
        this.webView = webView;
        this.adType = adType;
        this.adData = adData;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.adModel = adModel;
        this.onReady = onReady;
    }
}
