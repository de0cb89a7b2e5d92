/*
 * Passes the String delivered by a WebView ValueCallback into a suspended CancellableContinuation
 * as its successful result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.ValueCallback;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;

public final class JsValueCallback implements ValueCallback {
    public final CancellableContinuation continuation;

    public JsValueCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onReceiveValue(Object o) {
        // A value that is not a String throws ClassCastException here.
        String value = (String) o;
        CancellableContinuation continuation = this.continuation;
        // Once the continuation is cancelled or complete, the value is dropped.
        if (continuation.isActive()) {
            Result.Companion companion = Result.Companion;
            // A raw value given to resumeWith counts as a successful Result.
            continuation.resumeWith(value);
        }
    }
}
