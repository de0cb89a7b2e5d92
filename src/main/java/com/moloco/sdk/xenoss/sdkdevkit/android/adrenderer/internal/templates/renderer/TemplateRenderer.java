package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The template ad's view: a full-size frame around its web view. */
public class TemplateRenderer extends FrameLayout {
    public final TemplateWebView webView;

    public TemplateRenderer(Context context) {
        super(context);
        webView = new TemplateWebView(context);
        addView(webView, new LayoutParams(-1, -1));
    }

    /** Draws the renderer into a new bitmap on the main thread; null while it has no size. */
    public final Bitmap drawFrame() {
        if (getWidth() <= 0 || getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Captures one frame of renderer into state.lastFrame (on the main dispatcher) and returns it. */
    public static Object capture(TemplateRenderer renderer, RenderState state, Continuation completion) {
        CaptureContinuation frame;
        if (completion instanceof CaptureContinuation && (((CaptureContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CaptureContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CaptureContinuation(renderer, (ContinuationImpl) completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.renderer = renderer;
                frame.renderState = state;
                frame.label = 1;
                final TemplateRenderer target = renderer;
                result = BuildersKt.withContext(Dispatchers.getMain(), new RenderTask(0, target, null, null), frame);
                if (result == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                state = frame.renderState;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.lastFrame = (Bitmap) result;
        return result;
    }
}
