/*
 * Suspension frame for RenderingEngine.render that carries the method's index and attempt
 * counters, the start and elapsed millisecond values, the frame, sample and pending lists, the
 * render mode, the handler registry, the WebView, the render state and the host across
 * suspensions. When resumed, invokeSuspend stores the value and calls render on the owner again
 * with this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class WebViewRenderContinuation extends ContinuationImpl {
    public int sampleIndex;
    public int frameIndex;
    public int attempt;
    public long elapsedMillis;
    public long startMillis;
    public Object result;
    public int label;
    public RenderingEngine engine;
    public WebView webView;
    public RenderState renderState;
    public RendererHost host;
    public List frames;
    public List samples;
    public RenderMode renderMode;
    public HandlerRegistry handlers;
    public List pending;
    public final RenderingEngine owner;

    public WebViewRenderContinuation(RenderingEngine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so render can read the resumed value or failure.
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.render(null, null, this);
    }
}
