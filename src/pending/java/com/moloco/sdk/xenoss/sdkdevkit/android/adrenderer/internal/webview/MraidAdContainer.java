package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.acm.SwitchSuspendLambda;
import com.moloco.sdk.internal.error.crash.delivery.CrashReportDelivery;
import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdContainerLayout;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function5;

import vi.d0;
import vi.n0_2;

import yi.m1_2;

/**
 * Host view for adData and webView: a black, full-size FrameLayout holding an AdContainerLayout,
 * with a coroutine scope that exists only between attach and detach.
 */
public final class MraidAdContainer extends FrameLayout {
    public jh.a_2 coroutineScope;
    public View contentView;
    public AdState adState;
    public final AdDataImpl adData;
    public final WebView webView;
    public final int closeDelaySeconds;
    public final bh.c_2 options;
    public final CrashReportDelivery crashReportDelivery;
    public final Function10 webViewContent;
    public final MraidLogTags mraidLogTags;
    public final ServiceLocator serviceLocator;
    public final wi.d_2 dispatcher;
    public final m1_2 canCloseFlow;
    public final AdContainerLayout adContainerLayout;

    public MraidAdContainer(MraidActivity activity, AdDataImpl adData, WebView webView, int closeDelaySeconds,
            bh.c_2 options, CrashReportDelivery crashReportDelivery, Function10 webViewContent,
            MraidLogTags mraidLogTags, Function5 calendarFollowUpDialogContent, Function5 networkErrorDialogContent,
            ServiceLocator serviceLocator) {
        super(activity);
        // Throws NullPointerException for a null webView or webViewContent before any field is
        // set.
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
        cj.e_2 dispatchers = n0_2.a;
        dispatcher = aj.n_2.a.f;
        // Starts true only when closeDelaySeconds is exactly 0, as in the composable screens.
        canCloseFlow = yi.m_2.c(closeDelaySeconds == 0);
        adContainerLayout = new AdContainerLayout(activity, adData, calendarFollowUpDialogContent,
                networkErrorDialogContent, null, 16, null);
        // -16777216 is 0xFF000000 as ARGB, opaque black.
        setBackgroundColor(-16777216);
        // Same string as the e2_2 label in MraidAdContainerScreen.
        setContentDescription("MraidAdContainerScreen");
        setTag("MraidAdContainerScreen");
        // -1 for both sizes is MATCH_PARENT, so the layout fills this view.
        addView(adContainerLayout, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new scope is built on every attach using dispatcher, and kept in coroutineScope for
        // onDetachedFromWindow.
        d0.A(coroutineScope = d0.b(kotlin.coroutines.e_2.d(d0.c(), dispatcher)), null, null,
                new SwitchSuspendLambda(this, null, 18), 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        jh.a_2 scope = this.coroutineScope;
        // Null when detach comes without a prior attach. Clearing the field afterwards means a
        // re-attach starts from a new scope.
        if (scope != null) {
            d0.i(scope, null);
        }
        this.coroutineScope = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every event is reported first; the return value comes only from super.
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
