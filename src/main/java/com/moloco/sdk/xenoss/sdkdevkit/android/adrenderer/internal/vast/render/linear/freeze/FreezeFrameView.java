/*
 * Keeps an invisible ImageView that cannot be clicked, focused or reached by accessibility
 * services, and that can hold a captured Bitmap frame. Attaching to a window builds a new
 * supervisor scope on the main immediate dispatcher and launches a FreezeFrameTask with this view.
 * Detaching cancels that scope, clears it and resets isCapturing, so each attach runs its own
 * task. Callers read the frame back through getCapturedFrame$moloco_sdk_release.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.Nullable;

/**
 * Hidden, non-interactive ImageView holding a captured frame. A coroutine runs while the view is attached.
 */
public final class FreezeFrameView extends ImageView {
    public static final int $stable = 0;
    /**
     * Scope created on each attach and set back to null on detach, so it is null whenever the view
     * is off the window.
     */
    public @Nullable CoroutineScope job;
    public @Nullable Bitmap capturedFrame;
    public boolean isCapturing;
    public final String adKey;
    public final Function0<? extends Number> adContent;
    public final StateFlow<Boolean> dispatcher;
    public final b_2 container;
    public final CoroutineContext coroutineContext;

    public FreezeFrameView(Context context, String adKey, Function0<? extends Number> adContent, StateFlow<Boolean> dispatcher) {
        super(context);
        b_2 defaultContainer = new b_2(0);
        // The immediate main dispatcher runs the launched task on the UI thread, and can start it
        // without a redispatch when the caller is already on that thread.
        CoroutineContext mainContext = Dispatchers.getMain().getImmediate();
        this.adKey = adKey;
        this.adContent = adContent;
        this.dispatcher = dispatcher;
        container = defaultContainer;
        coroutineContext = mainContext;
        setClickable(false);
        setFocusable(false);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO. The 4 below is INVISIBLE, so the view keeps
        // its layout space but is not drawn.
        setImportantForAccessibility(2);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setVisibility(4);
    }

    public static void getCapturedFrame$moloco_sdk_release$annotations() {}

    @Nullable
    public final Bitmap getCapturedFrame$moloco_sdk_release() {
        return capturedFrame;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // SupervisorJob stops a failing child from cancelling the scope. The scope is stored in
        // job inside the launch call, so onDetachedFromWindow can cancel the task it started.
        BuildersKt.launch(job = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(coroutineContext)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FreezeFrameTask(this, null, 0));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScope job = this.job;
        if (job != null) {
            // Cancelling the scope stops the running FreezeFrameTask. Clearing job afterwards
            // makes the next attach start fresh.
            CoroutineScopeKt.cancel(job, null);
        }
        this.job = null;
        isCapturing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // The touch is reported to DetectTouchUtils first, and super's result is then returned
        // unchanged.
        DetectTouchUtils.viewOnTouch("com.moloco", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement always falls through to ImageView's own onMeasure.
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
