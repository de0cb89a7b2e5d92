/*
 * Acts as a ten-argument view builder that returns a black FrameLayout. The layout holds the
 * WebView wrapped by z3_2.h, an overlay view built only when a content builder is present, and a
 * corner button at the bottom-start corner. Children are added in that order, so the button is
 * drawn on top. Arguments are cast by position in the same order ComposeAdViewFactory uses.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.z3_2;
import com.moloco.sdk.service_locator.ServiceLocatorModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewStateObserver;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CornerButtonView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CornerButtonViews;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OverlayViews;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function5;

import kotlin.Lazy;
import lazy.SettingsValue;
import lazy.WebViewSettings;

import unit.Dimension;

/**
 * Builds the Android Views fullscreen ad layout: the WebView embedded with [z3_2.h], an optional overlay from the
 * content builder, and a button at the bottom-start corner.
 */
public final class FullscreenAdLayoutFactory implements Function10 {
    public final Function5 contentBuilder;

    public FullscreenAdLayoutFactory(Function5 contentBuilder) {
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7,
            Object o8, Object o9) {
        Context context = (Context) o;
        WebView view = (WebView) o1;
        int intValue = (Integer) o2;
        MutableStateFlow state = (MutableStateFlow) o3;
        Function1 listener = (Function1) o4;
        Function0 firstAction = (Function0) o5;
        Function0 secondAction = (Function0) o6;
        MraidLogTags config = (MraidLogTags) o7;
        Dimension margin = (Dimension) o8;
        boolean booleanValue = (Boolean) o9;
        FrameLayout layout = new FrameLayout(context);
        layout.setId(com.gamehost.app.R.id.moloco_fullscreen_ad_view_id);
        // -16777216 is 0xFF000000, opaque black.
        layout.setBackgroundColor(-16777216);
        // -1 is MATCH_PARENT for both width and height, so the WebView fills the layout.
        layout.addView(z3_2.h(context, view, config), new FrameLayout.LayoutParams(-1, -1));
        Function5 contentBuilder = this.contentBuilder;
        // With a null content builder the overlay is skipped, and only the WebView and the corner
        // button appear.
        if (contentBuilder != null) {
            Lazy lazyService = ServiceLocatorModule.lazyService;
            StateFlow stream = new WebViewStateObserver().observe(view);
            // A negative ad type is clamped to 0 before the overlay gets it. For example, -3
            // becomes 0, while 2 stays 2.
            int i = intValue < 0 ? 0 : intValue;
            SettingsValue defaultValue = WebViewSettings.defaultValue;
            // secondAction reaches the overlay wrapped in a SkipButtonAction with code 3, and
            // firstAction is passed directly. The overlay also observes the WebView's state
            // stream.
            layout.addView(OverlayViews.createOverlayView(context, i, false, state, new SkipButtonAction(state, secondAction, 3), firstAction, listener, contentBuilder, booleanValue,
                    stream, 4, null), new FrameLayout.LayoutParams(-1, -1));
        }
        // Converts the dp margin to pixels and truncates the result. For example, 10 dp at density
        // 2.625 gives 26.25, which becomes 26 px.
        int i = (int) (margin.value * context.getResources().getDisplayMetrics().density);
        CornerButtonView button = CornerButtonViews.create(context,
                null, null, listener, 6, null);
        // -2 is WRAP_CONTENT. 8388691 is Gravity.BOTTOM (80) combined with Gravity.START
        // (8388611).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, 8388691);
        // The same pixel margin goes on the start edge and the bottom, which keeps the button
        // equally inset from the corner.
        params.setMarginStart(i);
        params.bottomMargin = i;
        layout.addView(button, params);
        return layout;
    }
}
