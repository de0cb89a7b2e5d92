/*
 * Draws MRAID ad screens with a composition runtime. Each of the three composables opens a group
 * and folds one changed-or-unchanged bit pair per argument into dirty flags. It skips its body
 * when those flags show nothing changed and the composer is skipping; otherwise it emits a
 * full-size box node with background v0.p_2.b and its children. WebViewAdScreen and
 * MraidAdContainerScreen both remember a canCloseFlow that starts true only for a zero delay,
 * place the ad content, and register a back handler built from that flow and onClose.
 * MraidAdContainerScreen also follows the ad's state flow and overlays buttons, and RenderWebView
 * draws the web view, an optional close button and a padded slot. Each ends by storing an updater
 * in its restart scope so it can be called again with the same arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.ui.platform.d1_2;
import androidx.compose.ui.platform.e2_2;
import androidx.compose.ui.platform.j2_2;
import androidx.datastore.preferences.protobuf.o1_2;

import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.moloco.sdk.internal.SwitchLambda;
import com.moloco.sdk.internal.publisher.ComposeNodeFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ActivityCompanion;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdOverlay;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ComposableFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.WebHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.IntHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.BackHandlerEffect;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import compose.runtime.EmptyMarker;
import compose.runtime.b0_2;
import compose.runtime.MutableStateValue;
import compose.runtime.StateValue;
import compose.runtime.h0_2;
import compose.runtime.l1_2;

import io.bidmachine.rendering.model.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import v0.y_2;

import app.modifier.UiModifier;
import interop.AndroidViewComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import layout.FillModifier;
import layout.FillModifiers;
import modifier.EmptyModifier;

public abstract class WebViewRenderer {
    public static final float DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 12;
    }

    /**
     * Bit 1 of defaultsMask (value 2) swaps in DefaultLambdas.content for content, so mask 2
     * ignores the argument and mask 0 keeps it. The color is always v0.p_2.b.
     */
    public static ColoredContent coloredContent(Function2 content, int defaultsMask) {
        long color = v0.p_2.b;
        Function2 resolvedContent = (defaultsMask & 2) != 0 ? DefaultLambdas.content : content;
        return new ColoredContent(color, resolvedContent);
    }

    public static final void WebViewAdScreen(Activity activity, WebView webView, int closeDelaySeconds,
            Function1 eventListener, Function0 onClose, Function10 webViewContent, MraidLogTags mraidLogTags,
            Function0 secondaryCallback, ComposerApi composer, int changed) {
        // Each getClass() call throws NullPointerException at once if that argument is null;
        // activity and mraidLogTags are not checked this way.
        webView.getClass();
        eventListener.getClass();
        onClose.getClass();
        webViewContent.getClass();
        secondaryCallback.getClass();
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startGroup(-204806360);
        // Bit flags telling which arguments changed since the last composition
        int dirty = changed | (composerImpl.changed(activity) ? 4 : 2) | (composerImpl.changed(webView) ? 32 : 16)
                | (composerImpl.changedInt(closeDelaySeconds) ? 256 : 128) | (composerImpl.changed(eventListener) ? 2048 : 1024)
                | (composerImpl.changed(onClose) ? 16384 : 8192) | (composerImpl.changed(webViewContent) ? 131072 : 65536)
                | (composerImpl.changed(mraidLogTags) ? 1048576 : 524288);
        // Slot k of dirty spans bits 3k+1 to 3k+3: an unchanged argument sets bit 3k+1 (value
        // 2<<3k) and a changed one sets bit 3k+2. 0x492493 masks bit 0 and bit 3k+1 for slots 0 to
        // 7, and 4793490 is 0x492492, so each of those bits must be set and bit 0 must be clear.
        // Slot 7 belongs to secondaryCallback, which is not compared here, so a skip also needs
        // the caller to have set bit 22 in changed.
        if ((0x492493 & dirty) == 4793490 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            f0.t_2 composerKey = b0_2.a;
            FillModifier fillMaxSize = FillModifiers.fillMaxSize;
            EmptyModifier.INSTANCE.then(fillMaxSize);
            // The box fills all available space and gets v0.p_2.b with y_2.a before its node is
            // created below.
            UiModifier modifier = yb.e_2.r(fillMaxSize, v0.p_2.b, y_2.a);
            composerImpl.startGroup(733328855);
            i1.n_2 measurePolicy = w.n_2.c(q0.a_2.a, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            b2.b_2 density = (b2.b_2) composerImpl.consume(d1_2.e);
            b2.j_2 layoutDirection = (b2.j_2) composerImpl.consume(d1_2.k);
            j2_2 viewConfiguration = (j2_2) composerImpl.consume(d1_2.o);
            k1.c_2.z9.getClass();
            k1.d_2 nodeFactory = k1.b_2.b;
            m0.q_2 materializer = ComposeNodeFactory.materializer(modifier);
            composerImpl.startReusableNode();
            // inserting is true when no node exists yet at this position, so a new one is built
            // from nodeFactory; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            // These calls set the node's measure policy, density and layout direction through the
            // k1.b_2 setters before the content is materialized.
            h0_2.B(composerImpl, measurePolicy, k1.b_2.e);
            h0_2.B(composerImpl, density, k1.b_2.d);
            h0_2.B(composerImpl, layoutDirection, k1.b_2.f);
            r.f_2.o(0, materializer, t0_2.d(composerImpl, viewConfiguration, k1.b_2.g, composerImpl), composerImpl,
                    2058660585);
            composerImpl.startGroup(-2137368960);
            composerImpl.startGroup(1610057283);
            boolean delayChanged = composerImpl.changedInt(closeDelaySeconds);
            Object remembered = composerImpl.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            // A new flow replaces the old one whenever closeDelaySeconds changes. For example,
            // switching from 5 to 0 yields a fresh flow that starts true and drops any value the
            // old flow held.
            if (delayChanged || remembered == empty) {
                remembered = StateFlowKt.MutableStateFlow(closeDelaySeconds == 0);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableStateFlow canCloseFlow = (MutableStateFlow) remembered;
            composerImpl.endGroup(false);
            composerImpl.startGroup(1610064872);
            // A change in any of these eight inputs, including a new canCloseFlow from the step
            // above, rebuilds the factory, so viewFactory never holds stale arguments.
            boolean factoryInvalid = composerImpl.changed(webViewContent) | composerImpl.changed(webView)
                    | composerImpl.changedInt(closeDelaySeconds) | composerImpl.changed(canCloseFlow) | composerImpl.changed(eventListener)
                    | composerImpl.changed(onClose) | composerImpl.changed(secondaryCallback) | composerImpl.changed(mraidLogTags);
            Object factoryValue = composerImpl.rememberedValue();
            if (factoryInvalid || factoryValue == empty) {
                AdViewFactory factory = new AdViewFactory(webViewContent, webView, closeDelaySeconds, canCloseFlow,
                        eventListener, secondaryCallback, mraidLogTags, onClose);
                composerImpl.updateRememberedValue(factory);
                factoryValue = factory;
            }
            Function1 viewFactory = (Function1) factoryValue;
            composerImpl.endGroup(false);
            AndroidViewComposables.hostView(viewFactory, null, null, composerImpl, 0, 6);
            composerImpl.startGroup(1610078840);
            // The handler is rebuilt when the flow or onClose changes, so it always holds the
            // current pair. Kind 2 here and kind 1 in MraidAdContainerScreen select different
            // BackPressHandler branches.
            boolean backInvalid = composerImpl.changed(canCloseFlow) | composerImpl.changed(onClose);
            Object backValue = composerImpl.rememberedValue();
            if (backInvalid || backValue == empty) {
                backValue = new BackPressHandler(canCloseFlow, onClose, 2);
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 backHandler = (Function0) backValue;
            composerImpl.endGroup(false);
            BackHandlerEffect.register(false, backHandler, composerImpl, 0);
            // dirty & 0xe passes on slot 0, the activity's changed bits.
            ActivityCompanion.attach(activity, composerImpl, dirty & 0xe);
            // These five closes balance, innermost first, the groups and node opened after the
            // function's own group; endRestartGroup then closes that group.
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        // When a scope comes back, the updater stored in d keeps every argument and the original
        // changed value rather than dirty, so a rerun starts from the caller's flags.
        l1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new WebViewAdScreenUpdater(activity, webView, closeDelaySeconds, eventListener, onClose,
                    webViewContent, mraidLogTags, secondaryCallback, changed);
        }
    }

    public static final void MraidAdContainerScreen(Activity activity, AdData adData, WebView webView,
            int closeDelaySeconds, Function1 eventListener, Function0 onClose, Function10 webViewContent,
            MraidLogTags mraidLogTags, Function11 primaryButton, Function11 secondaryButton,
            Function0 secondaryCallback, ComposerApi composer, int changed) {
        webView.getClass();
        eventListener.getClass();
        onClose.getClass();
        webViewContent.getClass();
        secondaryCallback.getClass();
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startGroup(772404782);
        int dirty = changed | (composerImpl.changed(activity) ? 4 : 2) | (composerImpl.changed(adData) ? 32 : 16)
                | (composerImpl.changed(webView) ? 256 : 128) | (composerImpl.changedInt(closeDelaySeconds) ? 2048 : 1024)
                | (composerImpl.changed(onClose) ? 131072 : 65536) | (composerImpl.changed(webViewContent) ? 1048576 : 524288)
                | (composerImpl.changed(mraidLogTags) ? 8388608 : 4194304)
                | (composerImpl.changed(primaryButton) ? 67108864 : 33554432)
                | (composerImpl.changed(secondaryButton) ? 536870912 : 268435456);
        // The same skip test runs over ten slots: 0x12492492 needs bit 3k+1 for k = 0 to 9. Slot 4
        // would be eventListener, which is not compared here, so its bit 13 must come from
        // changed. secondaryCallback has no slot in this int and never blocks a skip.
        if ((0x12492493 & dirty) == 306783378 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            f0.t_2 composerKey = b0_2.a;
            FillModifier fillMaxSize = FillModifiers.fillMaxSize;
            EmptyModifier.INSTANCE.then(fillMaxSize);
            UiModifier background = yb.e_2.r(fillMaxSize, v0.p_2.b, y_2.a);
            background.getClass();
            // The string matches the tag and content description that MraidAdContainer sets on its
            // view.
            UiModifier modifier = f4_2.L(background, false, new e2_2("MraidAdContainerScreen", 0));
            composerImpl.startGroup(733328855);
            i1.n_2 measurePolicy = w.n_2.c(q0.a_2.a, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            b2.b_2 density = (b2.b_2) composerImpl.consume(d1_2.e);
            b2.j_2 layoutDirection = (b2.j_2) composerImpl.consume(d1_2.k);
            j2_2 viewConfiguration = (j2_2) composerImpl.consume(d1_2.o);
            k1.c_2.z9.getClass();
            k1.d_2 nodeFactory = k1.b_2.b;
            m0.q_2 materializer = ComposeNodeFactory.materializer(modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            h0_2.B(composerImpl, measurePolicy, k1.b_2.e);
            h0_2.B(composerImpl, density, k1.b_2.d);
            h0_2.B(composerImpl, layoutDirection, k1.b_2.f);
            r.f_2.o(0, materializer, t0_2.d(composerImpl, viewConfiguration, k1.b_2.g, composerImpl), composerImpl,
                    2058660585);
            composerImpl.startGroup(-2137368960);
            composerImpl.startGroup(1204690202);
            boolean delayChanged = composerImpl.changedInt(closeDelaySeconds);
            Object remembered = composerImpl.rememberedValue();
            Object empty = EmptyMarker.VALUE;
            if (delayChanged || remembered == empty) {
                // As in WebViewAdScreen, a delay change yields a new flow whose start value is
                // closeDelaySeconds == 0.
                remembered = StateFlowKt.MutableStateFlow(closeDelaySeconds == 0);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableStateFlow canCloseFlow = (MutableStateFlow) remembered;
            composerImpl.endGroup(false);
            // adData is cast to AdDataImpl to reach its stateFlow, so any other AdData
            // implementation throws ClassCastException here.
            StateValue adStateHolder = h0_2.r(((AdDataImpl) adData).stateFlow, composerImpl);
            o1_2.a((AdState) adStateHolder.getValue(), null, null,
                    f4_2.u(composerImpl, -448887432,
                    new AdStateContent(webViewContent, webView, closeDelaySeconds, canCloseFlow, eventListener,
                            mraidLogTags, onClose, secondaryCallback)), composerImpl, 3072, 6);
            AdState adState = (AdState) adStateHolder.getValue();
            // The flags map caller slots to AdOverlay's. 6 fills slot 0 for the box scope, and
            // dirty & 0x70 keeps adData in slot 1. dirty >> 18 & 0x1c00 moves bits 28-30
            // (secondaryButton, slot 9) to bits 10-12 (slot 3), and dirty >> 12 & 0xe000 moves
            // bits 25-27 (primaryButton, slot 8) to bits 13-15 (slot 4). Slot 2, for adState, is
            // left clear.
            AdOverlay.render(w.p_2.a, adData, adState, secondaryButton, primaryButton, null, composerImpl,
                    dirty & 0x70 | 6 | dirty >> 18 & 0x1c00 | dirty >> 12 & 0xe000, 16);
            composerImpl.startGroup(1204755663);
            boolean backInvalid = composerImpl.changed(canCloseFlow) | composerImpl.changed(onClose);
            Object backValue = composerImpl.rememberedValue();
            if (backInvalid || backValue == empty) {
                // The handler is rebuilt only when canCloseFlow or onClose differs from the last
                // pass.
                backValue = new BackPressHandler(canCloseFlow, onClose, 1);
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 backHandler = (Function0) backValue;
            composerImpl.endGroup(false);
            BackHandlerEffect.register(false, backHandler, composerImpl, 0);
            ActivityCompanion.attach(activity, composerImpl, dirty & 0xe);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        l1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new MraidAdContainerScreenUpdater(activity, adData, webView, closeDelaySeconds, eventListener,
                    onClose, webViewContent, mraidLogTags, primaryButton, secondaryButton, secondaryCallback, changed);
        }
    }

    public static final void RenderWebView(WebView webView, int closeDelaySeconds, MutableStateValue canCloseState,
            Function1 eventListener, Function0 onClose, Function0 closeStateCallback, UiModifier modifier,
            long backgroundColor, Function11 closeButton, MraidLogTags mraidLogTags, float padding, boolean buttonFlag,
            StateFlow viewStateFlow, ComposerApi composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startGroup(-1361070397);
        // changed keeps slot 2 (canCloseState) and bit 0 from the caller, since neither is
        // computed here.
        int dirty = changed | (composerImpl.changed(webView) ? 4 : 2);
        // 0x180000 is a fixed bit pair in slot 6, the modifier, so that argument is never
        // compared. dirty2 starts a second int for padding, buttonFlag and viewStateFlow in slots
        // 0 to 2.
        int dirty1 = dirty | (composerImpl.changedInt(closeDelaySeconds) ? 32 : 16)
                | (composerImpl.changed(eventListener) ? 2048 : 1024) | (composerImpl.changed(onClose) ? 16384 : 8192)
                | (composerImpl.changed(closeStateCallback) ? 131072 : 65536) | 0x180000
                | (composerImpl.changed(backgroundColor) ? 8388608 : 4194304)
                | (composerImpl.changed(closeButton) ? 67108864 : 33554432)
                | (composerImpl.changed(mraidLogTags) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changed(padding) ? 4 : 2) | (composerImpl.changed(buttonFlag) ? 32 : 16)
                | (composerImpl.changed(viewStateFlow) ? 256 : 128);
        UiModifier resolvedModifier;
        // The body is skipped only if dirty1 has bit 3k+1 for all ten slots and dirty2 & 0x93
        // equals 0x92, e.g. 2|16|128 = 146 for three unchanged trailing arguments. Slot 2 must
        // come from the caller, which WebViewComposable supplies with 384.
        if ((dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            // On a skip the passed modifier is kept, so the updater reruns with it.
            resolvedModifier = modifier;
        } else {
            composerImpl.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The passed modifier is kept only when bit 0 of changed is set and composerImpl.defaultsInvalid()
            // is false; otherwise EmptyModifier.INSTANCE replaces it.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = emptyModifier;
            }
            composerImpl.endDefaults();
            f0.t_2 composerKey = b0_2.a;
            UiModifier boxModifier = yb.e_2.r(w.k0_2.a(resolvedModifier), backgroundColor, y_2.a);
            composerImpl.startGroup(733328855);
            i1.n_2 measurePolicy = w.n_2.c(q0.a_2.a, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            b2.b_2 density = (b2.b_2) composerImpl.consume(d1_2.e);
            b2.j_2 layoutDirection = (b2.j_2) composerImpl.consume(d1_2.k);
            j2_2 viewConfiguration = (j2_2) composerImpl.consume(d1_2.o);
            k1.c_2.z9.getClass();
            k1.d_2 nodeFactory = k1.b_2.b;
            m0.q_2 materializer = ComposeNodeFactory.materializer(boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            h0_2.B(composerImpl, measurePolicy, k1.b_2.e);
            h0_2.B(composerImpl, density, k1.b_2.d);
            h0_2.B(composerImpl, layoutDirection, k1.b_2.f);
            r.f_2.o(0, materializer, t0_2.d(composerImpl, viewConfiguration, k1.b_2.g, composerImpl), composerImpl,
                    2058660585);
            composerImpl.startGroup(-2137368960);
            FillModifier fillMaxSize = FillModifiers.fillMaxSize;
            emptyModifier.then(fillMaxSize);
            // dirty1 & 0xe keeps webView in slot 0, 0x30 fills slot 1 for fillMaxSize, and dirty1
            // >> 21 & 0x380 moves mraidLogTags from bits 28-30 to slot 2.
            z3_2.i(webView, fillMaxSize, mraidLogTags, composerImpl, dirty1 & 0xe | 0x30 | dirty1 >> 21 & 0x380);
            composerImpl.startGroup(-1422909397);
            w.p_2 boxScope = w.p_2.a;
            // Without a closeButton, none of the holder, the callback or WebHandler.render is
            // created, and their remembered groups are not opened.
            if (closeButton != null) {
                composerImpl.startGroup(1485650709);
                boolean delayChanged = composerImpl.changedInt(closeDelaySeconds);
                Object remembered = composerImpl.rememberedValue();
                Object empty = EmptyMarker.VALUE;
                if (delayChanged || remembered == empty) {
                    // Negative delays clamp to 0, so -3 gives 0 and 5 gives 5. The holder is
                    // rebuilt only when the delay changes, so it survives recompositions that keep
                    // the same delay.
                    int seconds = closeDelaySeconds < 0 ? 0 : closeDelaySeconds;
                    remembered = new IntHolder(new xh.a0_2(seconds));
                    composerImpl.updateRememberedValue(remembered);
                }
                IntHolder countdown = (IntHolder) remembered;
                composerImpl.endGroup(false);
                // The value is cast to Boolean and then unboxed, so a null state value throws
                // NullPointerException.
                boolean canClose = (Boolean) canCloseState.getValue();
                composerImpl.startGroup(1485663628);
                boolean callbackInvalid = composerImpl.changed(canCloseState) | composerImpl.changed(closeStateCallback);
                Object callbackValue = composerImpl.rememberedValue();
                // The callback is rebuilt when canCloseState or closeStateCallback changes;
                // SwitchLambda kind 9 holds both.
                if (callbackInvalid || callbackValue == empty) {
                    callbackValue = new SwitchLambda(9, canCloseState, closeStateCallback);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function0 onCloseClick = (Function0) callbackValue;
                composerImpl.endGroup(false);
                // dirty2 << 21 aligns dirty2's slot 1 (buttonFlag, bits 4-6) with bits 25-27 and
                // its slot 2 (viewStateFlow, bits 7-9) with bits 28-30, which are slots 8 and 9 of
                // WebHandler.render.
                int shiftedFlags = dirty2 << 21;
                // 0x186 fills slot 0 (box scope) and slot 2 (the literal true) with 6 each. dirty1
                // << 3 & 0x70000 moves onClose from slot 4 to slot 5, and dirty1 << 9 & 0x380000
                // moves eventListener from slot 3 to slot 6. closeButton's slot 7 is left clear.
                WebHandler.render(boxScope, countdown, true, canClose, onCloseClick, onClose, eventListener,
                        closeButton, buttonFlag, viewStateFlow, composerImpl,
                        dirty1 << 3 & 0x70000 | 0x186 | dirty1 << 9 & 0x380000 | shiftedFlags & 0xe000000
                                | shiftedFlags & 0x70000000, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.endGroup(false);
            // This runs whether or not closeButton exists. It builds content for a child aligned
            // by q0.a_2.g and padded by padding, then invokes it with the box scope and
            // eventListener; dirty1 >> 6 & 0x70 shifts eventListener's slot 3 bits into slot 1.
            ComposableFactory.create(m2.a_2.F(boxScope.a(emptyModifier, q0.a_2.g), padding), null, null, null,
                    composerImpl, 0, 14).invoke(boxScope, eventListener, composerImpl, dirty1 >> 6 & 0x70 | 6);
            // Together with the next endGroup, this call balances the groups and node opened
            // above.
            r.f_2.p(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        l1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // resolvedModifier is saved instead of modifier, so a rerun passes the modifier
            // actually used together with the original changed.
            scope.d = new RenderWebViewUpdater(webView, closeDelaySeconds, canCloseState, eventListener, onClose,
                    closeStateCallback, resolvedModifier, backgroundColor, closeButton, mraidLogTags, padding,
                    buttonFlag, viewStateFlow, changed);
        }
    }
}
