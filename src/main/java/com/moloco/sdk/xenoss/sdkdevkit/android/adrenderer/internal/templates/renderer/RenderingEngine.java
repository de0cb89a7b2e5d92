package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Blank-creative check of a template: captures frames of the renderer, scales them down and asks
 * whether enough of each frame is covered by drawn pixels.
 */
public final class RenderingEngine {
    public final RenderMode mode;
    public final float scale;
    public final float threshold;
    public final int maxAttempts;
    public final long intervalMillis;

    public RenderingEngine(RenderMode mode, float scale, float threshold, int maxAttempts, long intervalMillis) {
        this.mode = mode;
        this.scale = scale;
        this.threshold = threshold;
        this.maxAttempts = maxAttempts;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Share of the bitmap's pixels that the creative drew. A drawn frame is transparent where
     * nothing drew; a pixel copy has the window's background there, taken from the top-left pixel.
     */
    public static float coverage(Bitmap bitmap, RenderMode mode) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w == 0 || h == 0) return 0f;
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int background = pixels[0];
        int covered = 0;
        for (int p : pixels) {
            if (mode == RenderMode.DRAW ? (p >>> 24) != 0 : p != background) covered++;
        }
        return covered / (float) pixels.length;
    }

    /** Scales bitmap by scale off the main thread. */
    public Object scaleBitmap(Bitmap bitmap, float scale, Continuation completion) {
        BitmapContinuation frame;
        if (completion instanceof BitmapContinuation && (((BitmapContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (BitmapContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BitmapContinuation(this, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.bitmap = bitmap;
                frame.label = 1;
                result = BuildersKt.withContext(Dispatchers.getDefault(), new RenderTask(1, null, bitmap, scale), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                return result;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Whether the bitmap's coverage in this engine's mode reaches threshold (inclusive). */
    public Object meetsThreshold(Bitmap bitmap, float threshold, Continuation completion) {
        ThresholdContinuation frame;
        if (completion instanceof ThresholdContinuation && (((ThresholdContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ThresholdContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ThresholdContinuation(this, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.bitmap = bitmap;
                frame.threshold = threshold;
                frame.label = 1;
                return BuildersKt.withContext(Dispatchers.getDefault(),
                        new ScaleCheckLambda(bitmap, threshold, null, mode == RenderMode.DRAW ? 0 : 1), frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Captures up to maxAttempts frames of renderer, intervalMillis apart, and returns true as soon
     * as a scaled frame meets the threshold; false when none does. state keeps the last frame.
     */
    public Object render(TemplateRenderer renderer, RenderState state, Continuation completion) {
        WebViewRenderContinuation frame;
        if (completion instanceof WebViewRenderContinuation && (((WebViewRenderContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WebViewRenderContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WebViewRenderContinuation(this, (ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        while (true) {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    frame.engine = this;
                    frame.webView = renderer.webView;
                    frame.renderState = state;
                    frame.renderMode = mode;
                    frame.frames = new ArrayList();
                    frame.samples = new ArrayList();
                    frame.startMillis = System.currentTimeMillis();
                    frame.attempt = 0;
                    frame.pending = new ArrayList();
                    frame.pending.add(renderer);
                    frame.label = 1;
                    break;
                case 1: {
                    // Capture the next frame.
                    TemplateRenderer target = (TemplateRenderer) frame.pending.get(0);
                    frame.label = 2;
                    result = TemplateRenderer.capture(target, frame.renderState, frame);
                    if (result == suspended) return suspended;
                    break;
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    frame.frameIndex++;
                    if (result == null) {
                        frame.label = 5;
                        break;
                    }
                    frame.frames.add(result);
                    frame.label = 3;
                    result = scaleBitmap((Bitmap) result, scale, frame);
                    if (result == suspended) return suspended;
                    break;
                case 3:
                    ResultKt.throwOnFailure(result);
                    frame.samples.add(result);
                    frame.sampleIndex++;
                    frame.label = 4;
                    result = meetsThreshold((Bitmap) result, threshold, frame);
                    if (result == suspended) return suspended;
                    break;
                case 4:
                    ResultKt.throwOnFailure(result);
                    frame.elapsedMillis = System.currentTimeMillis() - frame.startMillis;
                    if (Boolean.TRUE.equals(result)) {
                        frame.renderState.rendered = true;
                        return Boolean.TRUE;
                    }
                    frame.label = 5;
                    break;
                case 5:
                    frame.attempt++;
                    if (frame.attempt >= maxAttempts) return Boolean.FALSE;
                    frame.label = 6;
                    result = DelayKt.delay(intervalMillis, frame);
                    if (result == suspended) return suspended;
                    break;
                case 6:
                    ResultKt.throwOnFailure(result);
                    frame.label = 1;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
