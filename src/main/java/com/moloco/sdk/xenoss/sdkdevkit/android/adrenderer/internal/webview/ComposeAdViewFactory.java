/*
 * Acts as a ten-argument view builder that places the WebView ad inside a ComposeView. It casts
 * its arguments by position, gives the ComposeView the fullscreen ad view id, and sets as its
 * content a ComposeAdContent. That content holds the arguments together with the stored composeKey
 * and content lambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.internal.measurement.f4_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

import unit.Dimension;

/**
 * Builds a [ComposeView] that hosts the WebView ad content.
 */
public final class ComposeAdViewFactory implements Function10 {
    public final long composeKey;
    public final Function2 content;

    public ComposeAdViewFactory(long composeKey, Function2 content) {
        this.composeKey = composeKey;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7,
            Object o8, Object o9) {
        Context context = (Context) o;
        WebView view = (WebView) o1;
        // Each cast depends on argument position (Context, WebView, Integer, MutableStateFlow,
        // listener, two actions, MraidLogTags, Dimension, Boolean). A caller using another order
        // fails here with a ClassCastException.
        int intValue = (Integer) o2;
        MutableStateFlow state = (MutableStateFlow) o3;
        Function1 listener = (Function1) o4;
        Function0 firstAction = (Function0) o5;
        Function0 secondAction = (Function0) o6;
        MraidLogTags config = (MraidLogTags) o7;
        Dimension margin = (Dimension) o8;
        boolean booleanValue = (Boolean) o9;
        ComposeView composeView = new ComposeView(context);
        // The same id is used by the View-based fullscreen layout, so either builder's root can be
        // found by one lookup.
        composeView.setId(com.gamehost.app.R.id.moloco_fullscreen_ad_view_id);
        // Content is passed through f4_2.v with a fixed key and true, and ComposeAdContent
        // receives 1 as its last argument.
        composeView.setContent(f4_2.v(553564605,
                new ComposeAdContent(view, state, intValue, listener, firstAction, secondAction, composeKey, content, config, margin, booleanValue, 1), true));
        return composeView;
    }
}
