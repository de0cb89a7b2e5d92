/*
 * Renders one AdState in a composable. The three-argument lambda takes the state, the composer and
 * a dirty-flag int. If the state is unchanged and the composer allows skipping, it skips the whole
 * group. Otherwise each state subtype gets its own composer group: empty and pending states draw
 * nothing, an image state draws its decoded image at full size, and a WebView state hosts an
 * Android view. That view comes from an AdViewFactory, which is remembered until one of its eight
 * inputs changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.EmptyAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ImageAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.PendingAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebViewAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.DecodedImageComposable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecodedImage;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import compose.runtime.EmptyMarker;

import kotlinx.coroutines.flow.MutableStateFlow;

import interop.AndroidViewComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function3;

import layout.FillModifier;
import layout.FillModifiers;

import modifier.EmptyModifier;

/**
 * Dispatches on the [AdState] subtype and renders the matching composable.
 */
public final class AdStateContent implements Function3 {
    public final Function10 viewFactory;
    public final WebView webView;
    public final int adType;
    public final MutableStateFlow adData;
    public final Function1 onEvent;
    public final Function0 onClose;
    public final Function0 onReady;
    public final MraidLogTags adModel;

    public AdStateContent(Function10 viewFactory, WebView webView, int adType, MutableStateFlow adData, Function1 onEvent,
            MraidLogTags adModel, Function0 onClose, Function0 onReady) {
        this.viewFactory = viewFactory;
        this.webView = webView;
        this.adType = adType;
        this.adData = adData;
        this.onEvent = onEvent;
        this.onClose = onClose;
        this.onReady = onReady;
        this.adModel = adModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AdState state = (AdState) o;
        ComposerApi composer = (ComposerApi) o1;
        int dirty = ((Number) o2).intValue();
        ComposerCore composerCore;
        // Bits 6 describe the state argument. If the caller left them unset, changed(state) adds 4
        // when the state differs and 2 when it does not. For example, dirty 16 with an unchanged
        // state becomes 18, and 18 & 0x13 is 18, so the group is skipped. A changed state gives
        // 20, and 20 & 0x13 is 16, so it renders.
        if ((((dirty & 6) == 0 ? dirty | (((ComposerCore) composer).changed(state) ? 4 : 2) : dirty) & 0x13) == 18
                && (composerCore = (ComposerCore) composer).isSkipping()) {
            composerCore.skipToGroupEnd();
        } else {
            // Empty and pending states still open and close their own keyed group, so the
            // composer's group structure stays aligned across state switches even though nothing
            // is drawn.
            if (state instanceof EmptyAdState) {
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(1830695479);
                core.endGroup(false);
            } else if (state instanceof PendingAdState) {
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(1830757975);
                core.endGroup(false);
            } else if (state instanceof ImageAdState) {
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(-1880603187);
                DecodedImage image = ((ImageAdState) state).image;
                FillModifier fill = FillModifiers.fillMaxSize;
                EmptyModifier.INSTANCE.then(fill);
                // The decoded image is shown with the fill-max-size modifier, so it takes the full
                // space of its parent.
                DecodedImageComposable.show(image, null, null,
                        fill, core, 3504, 0);
                core.endGroup(false);
            } else if (state instanceof WebViewAdState) {
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(-1880593683);
                core.startGroup(-1880592248);
                // Non-short-circuit | makes every changed() call run, so each input's slot is
                // checked and recorded on every pass instead of stopping at the first change.
                boolean invalid = core.changed(this.viewFactory) | core.changed(webView) | core.changedInt(adType) | core.changed(adData) | core.changed(onEvent) | core.changed(onClose) | core.changed(onReady)
                        | core.changed(adModel);
                Object remembered = core.rememberedValue();
                // A new factory is built only when an input changed or nothing has been remembered
                // yet (EmptyMarker.VALUE). Otherwise the earlier instance is reused, so hostView
                // keeps the same factory.
                if (invalid || remembered == EmptyMarker.VALUE) {
                    // Passing MraidLogTags before onClose selects the AdViewFactory constructor
                    // that sets variant 1.
                    AdViewFactory factory = new AdViewFactory(this.viewFactory, webView, adType, adData, onEvent, adModel, onClose, onReady);
                    core.updateRememberedValue(factory);
                    remembered = factory;
                }
                Function1 factoryFunction = (Function1) remembered;
                core.endGroup(false);
                // hostView calls the factory with a Context to build the Android view that shows
                // the WebView ad.
                AndroidViewComposables.hostView(factoryFunction, null, null, core, 0, 6);
                core.endGroup(false);
            } else {
                // A non-null state of an unmatched subtype calls noWhenBranchMatched and returns
                // null instead of Unit. A null state only gets an empty group.
                if (state != null) {
                    ComposerCore core = (ComposerCore) composer;
                    core.startGroup(-1880608708);
                    core.endGroup(false);
                    io.bidmachine.core.Exceptions.noWhenBranchMatched();
                    return null;
                }
                ComposerCore core = (ComposerCore) composer;
                core.startGroup(1832008515);
                core.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
