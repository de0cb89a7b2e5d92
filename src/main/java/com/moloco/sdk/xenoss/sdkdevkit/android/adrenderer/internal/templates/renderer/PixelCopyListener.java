/*
 * Resumes a suspended coroutine with the integer status that PixelCopy reports when a copy
 * finishes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.view.PixelCopy;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CancellableContinuation continuation;

    public PixelCopyListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // Failure statuses also resume normally, so the suspended caller has to inspect the code
        // to tell success from failure.
        Integer boxedResult = copyResult;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(boxedResult);
    }
}
