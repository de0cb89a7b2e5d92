package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.acm.recorder.RecorderFactory;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.internal.client_metrics_data.ClickIssue;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.LoadContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.PresentContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RenderMode;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RenderState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RenderingEngine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.ResultContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The ad renderer's host, in several roles by constructor: the renderer the service locator hands
 * out (kind, media cache, error reporting), a VAST click reporter (click listener), and the template
 * host that loads, presents and awaits a template (metrics, renderer, engine).
 */
public final class RendererHost {
    public final int kind;
    public final Object mediaCacheRepository;
    public final Object errorReportingService;
    public final ClickListener clickListener;
    public final Object metrics;
    public final Object renderer;
    public final RenderingEngine engine;

    public RendererHost(int kind, Object mediaCacheRepository, Object errorReportingService) {
        this.kind = kind;
        this.mediaCacheRepository = mediaCacheRepository;
        this.errorReportingService = errorReportingService;
        this.clickListener = null;
        this.metrics = RecorderFactory.getRecorder();
        this.renderer = null;
        this.engine = null;
    }

    public RendererHost(ClickListener clickListener) {
        this.kind = 1;
        this.mediaCacheRepository = null;
        this.errorReportingService = null;
        this.clickListener = clickListener;
        this.metrics = RecorderFactory.getRecorder();
        this.renderer = null;
        this.engine = null;
    }

    public RendererHost(MetricsRecorder metrics, TemplateRenderer renderer, RenderingEngine engine) {
        this.kind = 0;
        this.mediaCacheRepository = null;
        this.errorReportingService = null;
        this.clickListener = null;
        this.metrics = metrics;
        this.renderer = renderer;
        this.engine = engine;
    }

    /**
     * Shows an MRAID/HTML ad full screen: its markup in the renderer's web view container
     * (MraidActivity), a close control after closeDelaySeconds; the ad's events go to listener.
     */
    public final void show(android.content.Context context, String markup, int closeDelaySeconds,
            kotlin.jvm.functions.Function1 listener, kotlin.jvm.functions.Function0 onClose) {
        ((MetricsRecorder) metrics).record(new MetricEvent("ad_show").withTag("renderer", "mraid"));
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity.show(context, markup,
                closeDelaySeconds, listener, onClose);
    }

    /** Records a click that could not be handled. */
    public final void report(ClickIssue issue) {
        MolocoLogger.warn("RendererHost", "click issue: " + issue.value);
        ((MetricsRecorder) metrics).record(new MetricEvent("click_issue").withTag("issue", issue.value));
    }

    /** Waits until the template's page has finished loading; returns true. */
    public final Object load(Continuation completion) {
        LoadContinuation frame;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.host = this;
                frame.label = 1;
                result = FlowKt.first(((TemplateRenderer) renderer).webView.isLoaded,
                        (value, cont) -> (Boolean) value, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MetricsRecorder) metrics).record(new MetricEvent("template_loaded"));
        return Boolean.TRUE;
    }

    /** Runs the render check on the loaded template; true when the creative drew enough. */
    public final Object present(Continuation completion) {
        PresentContinuation frame;
        if (completion instanceof PresentContinuation && (((PresentContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (PresentContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PresentContinuation(this, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.host = this;
                frame.label = 1;
                result = engine.render((TemplateRenderer) renderer, new RenderState(engine.mode), frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MetricsRecorder) metrics).record(new MetricEvent("template_render_check").withTag("rendered", String.valueOf(result)));
        return result;
    }

    /** Waits for the given pending result. */
    public final Object awaitResult(Deferred pending, Continuation completion) {
        ResultContinuation frame;
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                return pending.await(frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
