package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The VAST renderer's view container: shows the view of its current ad state {@code m} ({@code l})
 * below the overlay {@code n}; the web-view state's view comes from the factory {@code f}.
 */
public final class q_2 extends FrameLayout {
    public final WebView b;
    public final Integer c;
    public final Function1 d;
    public final Function10 f;
    public final MraidLogTags g;
    public final Function0 h;
    public final Function0 i;
    public final MutableStateFlow j;
    public View l;
    public AdState m;
    public final View n;
    /** The ad states to show; SuspendLambdaDispatch block 18 hands each to this container (z2_2 role 10). */
    public final MutableStateFlow<AdState> adStates = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public q_2(Context context, WebView webView, int closeDelaySeconds, Function1 onEvent, Function10 viewFactory,
            MraidLogTags logTags, Function0 onClose, Function0 onReady, MutableStateFlow canClose, View overlay) {
        super(context);
        b = webView;
        c = closeDelaySeconds;
        d = onEvent;
        f = viewFactory;
        g = logTags;
        h = onClose;
        i = onReady;
        j = canClose;
        n = overlay;
        if (overlay != null) {
            addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        }
    }
}
