/*
 * Hosts an MRAID ad as a plain Android view: a FrameLayout with an opaque background that fills
 * itself with an AdContainerLayout built from the same activity and ad data. The constructor
 * stores the web view, callbacks and close delay, and seeds canCloseFlow so that the ad starts
 * closable only when the delay is zero. Attaching to a window opens a coroutine scope on the main
 * immediate dispatcher and launches work on it. Detaching cancels that scope and clears the field,
 * so each attach gets a fresh scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.acm.SwitchSuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdContainerLayout;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MraidAdContainer extends FrameLayout {
    /**
     * Null until the view is attached; onAttachedToWindow sets it and onDetachedFromWindow cancels
     * it and resets it to null.
     */
    public CoroutineScope coroutineScope;
    public View contentView;
    public AdState adState;
    public final AdDataImpl adData;
    public final WebView webView;
    public final int closeDelaySeconds;
    public final Function1 options;
    public final Function0 crashReportDelivery;
    public final Function10 webViewContent;
    public final MraidLogTags mraidLogTags;
    public final Function0 serviceLocator;
    public final MainCoroutineDispatcher dispatcher;
    public final MutableStateFlow canCloseFlow;
    public final AdContainerLayout adContainerLayout;

    public MraidAdContainer(MraidActivity activity, AdDataImpl adData, WebView webView, int closeDelaySeconds,
            Function1 options, Function0 crashReportDelivery, Function10 webViewContent,
            MraidLogTags mraidLogTags, Function5 calendarFollowUpDialogContent, Function5 networkErrorDialogContent,
            Function0 serviceLocator) {
        super(activity);
        // Each getClass() call throws NullPointerException at once when webView or webViewContent
        // is null, before any field is assigned.
        webView.getClass();
        webViewContent.getClass();
        this.adData = adData;
        this.webView = webView;
        this.closeDelaySeconds = closeDelaySeconds;
        this.options = options;
        this.crashReportDelivery = crashReportDelivery;
        this.webViewContent = webViewContent;
        this.mraidLogTags = mraidLogTags;
        this.serviceLocator = serviceLocator;
        CoroutineContext dispatchers = Dispatchers.getDefault();
        dispatcher = Dispatchers.getMain().getImmediate();
        // Only exactly 0 passes the test, so 0 gives true, while 5 and any negative delay give
        // false.
        canCloseFlow = StateFlowKt.MutableStateFlow(closeDelaySeconds == 0);
        adContainerLayout = new AdContainerLayout(activity, adData, calendarFollowUpDialogContent,
                networkErrorDialogContent, null, 16, null);
        // -16777216 is 0xFF000000, opaque black in ARGB.
        setBackgroundColor(-16777216);
        setContentDescription("MraidAdContainerScreen");
        // The tag repeats the content description string, so the view can be found by either one.
        setTag("MraidAdContainerScreen");
        // -1 is MATCH_PARENT in both directions, so the layout covers the whole container.
        addView(adContainerLayout, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The scope is stored in the field before the launch, so onDetachedFromWindow can cancel
        // it. Its SupervisorJob keeps one failed child from cancelling the scope's other children.
        BuildersKt.launch(coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SwitchSuspendLambda(this, null, 18));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling here stops the work launched on attach. Without it the scope would keep
        // running after the view leaves the window.
        CoroutineScope scope = this.coroutineScope;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        this.coroutineScope = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The touch is first reported to DetectTouchUtils with this view; the result is still only
        // what normal dispatch returns.
        DetectTouchUtils.viewOnTouch("com.moloco", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
