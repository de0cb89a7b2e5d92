package com.moloco.sdk.internal.ilrd;

import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.AdLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Ad load blocks, picked by kind. Kind 8 loads a template ad: it waits, at most timeoutMs, for the
 * template's page to finish loading, then marks the loader loaded and tells the callback; past the
 * time limit the callback gets a timeout error.
 */
public final class LoadAdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final String TIMEOUT_ERROR = "template_ad_load_timeout";

    public int label;
    public final int kind;
    public final long timeoutMs;
    public final Object target;
    public final Object callback;

    public LoadAdSuspend(int kind, long timeoutMs, Continuation completion, Object target, Object callback) {
        super(2, completion);
        this.kind = kind;
        this.timeoutMs = timeoutMs;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAdSuspend(kind, timeoutMs, completion, target, callback);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadAdSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 8) throw new IllegalStateException("no load block of kind " + kind);
        AdLoader loader = (AdLoader) target;
        AdLoadCallback cb = (AdLoadCallback) callback;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = TimeoutKt.withTimeoutOrNull(timeoutMs,
                        (scope, c) -> FlowKt.first(loader.renderer.webView.isLoaded, (v, c2) -> (Boolean) v, (Continuation) c),
                        this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result == null) {
            MolocoLogger.info("AdLoader", "template ad " + loader.adUnitId + " did not load within " + timeoutMs + " ms");
            cb.onLoadError(TIMEOUT_ERROR);
        } else {
            loader.loadedState.setValue(Boolean.TRUE);
            cb.onLoadSuccess();
        }
        return Unit.INSTANCE;
    }
}
