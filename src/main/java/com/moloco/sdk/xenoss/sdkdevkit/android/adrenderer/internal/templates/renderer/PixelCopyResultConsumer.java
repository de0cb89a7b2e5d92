/*
 * Consumer form of the PixelCopy callback. It takes the status code out of the delivered
 * PixelCopy.Result and resumes the continuation with it as an Integer success value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.view.PixelCopy;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import java.util.function.Consumer;

public final class PixelCopyResultConsumer implements Consumer {
    public final Continuation continuation;

    public PixelCopyResultConsumer(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object o) {
        // Any object that is not a PixelCopy.Result throws ClassCastException here.
        PixelCopy.Result pixelCopyResult = (PixelCopy.Result) o;
        Result.Companion companion = Result.Companion;
        Integer status = pixelCopyResult.getStatus();
        continuation.resumeWith(status);
    }
}
