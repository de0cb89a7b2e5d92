/*
 * Bridges the ad's close state into the composable that draws the web view. On the direct path it
 * remembers a view-state provider, the web view's view-state flow and a composition state seeded
 * from canCloseFlow. It then registers an effect built from that state and flow, and hands
 * everything to WebViewRenderer.RenderWebView together with the close button that
 * closeButtonProvider returns. The other path only re-enters this class under ThemeWrapper, so
 * both paths end in the same drawing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.google.android.gms.internal.measurement.f4_2;
import com.moloco.sdk.service_locator.ServiceLocatorHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DefaultViewStateProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewStateProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.ThemeWrapper;

import compose.runtime.BringToFrontLambda;
import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import compose.runtime.EmptyMarker;
import compose.runtime.MutableStateValue;
import compose.runtime.b0_2;
import compose.runtime.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import xh.u_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composable body chosen by kind: 0 draws the web view and its close button directly, and any
 * other value wraps a kind-0 copy of this object in ThemeWrapper. Both branches return Unit.
 */
public final class WebViewComposable implements Function2 {
    public final int kind;
    public final WebView webView;
    public final MutableStateFlow canCloseFlow;
    public final int closeDelaySeconds;
    public final Function1 eventListener;
    public final Function0 onClose;
    public final Function0 closeStateCallback;
    public final long backgroundColor;
    public final Function2 closeButtonProvider;
    public final MraidLogTags mraidLogTags;
    /**
     * Only its a value is read, as the padding float that RenderWebView receives.
     */
    public final b2.d_2 padding;
    public final boolean buttonFlag;

    public WebViewComposable(WebView webView, MutableStateFlow canCloseFlow, int closeDelaySeconds, Function1 eventListener,
            Function0 onClose, Function0 closeStateCallback, long backgroundColor, Function2 closeButtonProvider,
            MraidLogTags mraidLogTags, b2.d_2 padding, boolean buttonFlag, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.canCloseFlow = canCloseFlow;
        this.closeDelaySeconds = closeDelaySeconds;
        this.eventListener = eventListener;
        this.onClose = onClose;
        this.closeStateCallback = closeStateCallback;
        this.backgroundColor = backgroundColor;
        this.closeButtonProvider = closeButtonProvider;
        this.mraidLogTags = mraidLogTags;
        this.padding = padding;
        this.buttonFlag = buttonFlag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    ComposerApi composer = (ComposerApi) o;
                    ComposerCore composerImpl;
                    // Bit 0 of the flags must be clear and bit 1 set, e.g. 2 or 6. Only then is
                    // composerImpl.isSkipping() checked, and if it holds, skipToGroupEnd() runs instead of the body.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerCore) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        f0.t_2 composerKey = b0_2.a;
                        ComposerCore impl = (ComposerCore) composer;
                        impl.startGroup(1335730828);
                        Object providerValue = impl.rememberedValue();
                        Object empty = EmptyMarker.VALUE;
                        // Created only while the stored value is EmptyMarker.VALUE; later passes reuse the
                        // stored provider.
                        if (providerValue == empty) {
                            u_2 locatorInstance = ServiceLocatorHolder.instance;
                            providerValue = new DefaultViewStateProvider();
                            impl.updateRememberedValue(providerValue);
                        }
                        ViewStateProvider viewStateProvider = (ViewStateProvider) providerValue;
                        impl.endGroup(false);
                        impl.startGroup(1335735654);
                        WebView webView = this.webView;
                        // The state flow is re-derived whenever the WebView argument differs from
                        // the last pass, so a new web view never keeps the previous view's flow.
                        boolean webViewChanged = impl.changed(webView);
                        Object viewStateValue = impl.rememberedValue();
                        if (webViewChanged || viewStateValue == empty) {
                            viewStateValue = viewStateProvider.viewStateFlow(webView);
                            impl.updateRememberedValue(viewStateValue);
                        }
                        StateFlow viewState = (StateFlow) viewStateValue;
                        impl.endGroup(false);
                        impl.startGroup(1335740303);
                        Object stateValue = impl.rememberedValue();
                        MutableStateFlow canCloseFlow = this.canCloseFlow;
                        // The state is seeded once from the flow's current value. Later values of
                        // canCloseFlow are not read by this block, and only the effect below is
                        // rebuilt with the flow.
                        if (stateValue == empty) {
                            stateValue = h0_2.x(canCloseFlow.getValue(), BringToFrontLambda.STRUCTURAL);
                            impl.updateRememberedValue(stateValue);
                        }
                        MutableStateValue canCloseState = (MutableStateValue) stateValue;
                        impl.endGroup(false);
                        Unit unit = Unit.INSTANCE;
                        impl.startGroup(1335744140);
                        // The non-short-circuit | keeps both changed() calls running on every
                        // pass, so the check on canCloseFlow still runs when canCloseState already
                        // differs.
                        boolean effectInvalid = impl.changed(canCloseState) | impl.changed(canCloseFlow);
                        Object effectValue = impl.rememberedValue();
                        if (effectInvalid || effectValue == empty) {
                            // The effect is rebuilt whenever the state holder or the flow object
                            // differs, so it never holds a stale pair.
                            effectValue = new RendererSuspendLambda(canCloseState, canCloseFlow, null, 12);
                            impl.updateRememberedValue(effectValue);
                        }
                        Function2 effect = (Function2) effectValue;
                        impl.endGroup(false);
                        // Unit is passed as the key, a value that is the same on every pass.
                        h0_2.d(impl, unit, effect);
                        // closeButtonProvider is called with the composer and flags 0, and its
                        // result is cast to Function11. RenderWebView adds the close button only
                        // when this result is non-null.
                        Function11 closeButton = (Function11) closeButtonProvider.invoke(impl, 0);
                        float paddingValue = padding.a;
                        // Passes null as modifier and 384 as changed. 384 sets bits 7 and 8, the
                        // canCloseState slot that RenderWebView does not compute itself. Bit 0
                        // stays clear, so RenderWebView uses EmptyModifier.INSTANCE instead of the null.
                        WebViewRenderer.RenderWebView(this.webView, closeDelaySeconds, canCloseState, this.eventListener,
                                onClose, closeStateCallback, null, backgroundColor, closeButton, mraidLogTags,
                                paddingValue, buttonFlag, viewState, impl, 384);
                    }
                    // Unit is returned on the skip path too, as the Function2 contract requires a
                    // value.
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerApi composer = (ComposerApi) o;
                    ComposerCore composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerCore) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        f0.t_2 composerKey = b0_2.a;
                        boolean flag = buttonFlag;
                        // A fresh kind-0 copy that carries the same fields is built on each pass
                        // and wrapped under group key -101529568. It is passed to
                        // ThemeWrapper.wrap as its content, so the drawing itself happens in the
                        // case-0 branch.
                        ThemeWrapper.wrap(false,
                                f4_2.u(composer, -101529568, new WebViewComposable(this.webView, this.canCloseFlow,
                                        closeDelaySeconds, this.eventListener, onClose, closeStateCallback,
                                        backgroundColor, closeButtonProvider, mraidLogTags, padding, flag, 0)),
                                composer, 48, 1);
                    }
                    // The skip check above uses the same bit test as case 0.
                    return Unit.INSTANCE;
                }
        }
    }
}
