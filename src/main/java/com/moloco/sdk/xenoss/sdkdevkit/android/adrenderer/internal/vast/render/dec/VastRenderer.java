/*
 * Renders a VAST ad. Drawing goes to an AdViewRenderer built from an optional render config. View
 * and click events are forwarded to a VastUi held in a handler holder, which also keeps the
 * trackers. All coroutine work runs in a scope on the main dispatcher, and destroy cancels that
 * scope before it destroys the delegate. onClick fires the click trackers at most once, hands the
 * click URL to the inline-install handler, tells the listener and launches a click-through event.
 * getState exposes the TaskHolder's secondary flow, and reset is forwarded to that holder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import android.content.Context;

import com.moloco.sdk.internal.client_metrics_data.ClickIssue;
import com.moloco.sdk.internal.gpp.d_2;
import com.moloco.sdk.internal.services.events.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Renderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.SetHandlerFlagLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Trackers;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.VastUi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstall;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.TrackerUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.TrackingListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ViewEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.WebViewManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ad.render.AdViewRenderer;


import app.core.TaskHolder;

public final class VastRenderer implements VastRenderable, Renderer {

    public final SetHandlerFlagLambda adData;
    public final InlineInstall inlineInstall;
    public final ClickListener clickListener;
    public final CoroutineScope scope;
    public final RendererHost metricsReporter;
    public final TaskHolder taskHolder;
    public final d_2 eventHandlers;
    public final MutableSharedFlow channel;
    public final MutableSharedFlow sharedChannel;
    public final String adId;
    public final Trackers trackers;
    public final AdViewRenderer delegate;

    public VastRenderer(SetHandlerFlagLambda adData, RenderConfig renderConfig, int listSize, Context context, c_2 eventSource, d1_2 listener, InlineInstall expressionDataFetcher, ClickListener clickListener) {
        i0_2 adData2;
        Integer numValueOf;
        Integer numValueOf2;
        String str;
        this.adData = adData;
        this.inlineInstall = expressionDataFetcher;
        this.clickListener = clickListener;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Because the scope uses the main dispatcher, launched work such as the click-through
        // event runs on the UI thread.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.metricsReporter = new RendererHost(clickListener);
        this.taskHolder = new TaskHolder(scope, listSize);
        // listOfNotNull turns each nullable tracker into a list with zero or one element, so d_2
        // never receives null entries. For example, a null firstTracker becomes an empty list.
        this.eventHandlers = new d_2(eventSource, CollectionsKt.listOfNotNull(adData.firstTracker), CollectionsKt.listOfNotNull(adData.secondTracker), CollectionsKt.listOfNotNull(adData.thirdTracker));
        // With no replay and no extra buffer, late subscribers see no earlier values, and emitters
        // suspend until every current subscriber has taken each value.
        this.channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // sharedChannel points at the same flow object as channel.
        this.sharedChannel = this.channel;
        adId = adData.adId;
        trackers = new Trackers(adData.fourthTracker, adData.fifthTracker, adData.sixthTracker, adData.seventhTracker);
        // Each of the four config values falls back to null on its own, so a null renderConfig
        // passes null ad data, width, height and URL to AdViewRenderer. Width and height are boxed
        // so that null can stand for "absent".
        if (renderConfig != null) {
            adData2 = renderConfig.adData;
        } else {
            adData2 = null;
        }
        if (renderConfig != null) {
            numValueOf = Integer.valueOf(renderConfig.width);
        } else {
            numValueOf = null;
        }
        if (renderConfig != null) {
            numValueOf2 = Integer.valueOf(renderConfig.height);
        } else {
            numValueOf2 = null;
        }
        if (renderConfig != null) {
            str = renderConfig.url;
        } else {
            str = null;
        }
        // The delegate gets the same main-thread scope that destroy later cancels.
        this.delegate = new AdViewRenderer(adData2, numValueOf, numValueOf2, str, scope, context, eventSource, listener, null, null);
    }

    @Override
    public final void dispatchEvent(ViewEvent event) {
        ((VastUi) eventHandlers.f).dispatchEvent(event);
    }

    public final void onClick(WebViewManager webViewManager) {
        String str = adData.clickUrl;
        // With no click URL, only the NO_CLICK_URL issue is reported: no tracker fires, the
        // listener isn't called and no click-through is launched.
        if (str == null) {
            metricsReporter.report(ClickIssue.NO_CLICK_URL);
            return;
        }
        // A null list in eventHandlers.c means the click trackers have already fired, which is why
        // the field is cleared after tracking.
        List clickTrackers = (List) eventHandlers.c;
        if (clickTrackers != null) {
            TrackingListener trackingListener = (TrackingListener) eventHandlers.g;
            c_2 eventSource = (c_2) eventHandlers.b;
            // The VastUi's current tracking state is read at click time and passed along with the
            // trackers.
            TrackerUtils.track(trackingListener, clickTrackers, ((VastUi) eventHandlers.f).trackingState(), eventSource, webViewManager);
            // Click trackers are fired only once.
            eventHandlers.c = null;
        }
        // handleClick's boolean result is passed unchanged to the optional click listener.
        boolean zA = inlineInstall.handleClick(str);
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(zA);
        }
        // The click-through event runs asynchronously, after onClick returns. If destroy has
        // already cancelled the scope, it starts cancelled.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RendererSuspendLambda(this, a_2.CLICK_THROUGH, null, 8));
    }

    @Override
    public final void destroy() {
        // Cancelling first means coroutines launched through this scope are stopped before the
        // delegate is destroyed.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        delegate.destroy();
    }

    @Override
    public final StateFlow getState() {
        // The holder's secondary flow is cast to MutableStateFlow and handed out through the
        // read-only StateFlow type.
        MutableStateFlow mutableStateFlow = (MutableStateFlow) taskHolder.secondary;
        return mutableStateFlow;
    }

    @Override
    public final void reset() {
        taskHolder.reset();
    }

    @Override
    public final void dispatchEvent(ClickEvent event) {
        ((VastUi) eventHandlers.f).dispatchEvent(event);
    }
}
