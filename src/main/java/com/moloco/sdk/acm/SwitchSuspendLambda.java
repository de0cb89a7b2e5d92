package com.moloco.sdk.acm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebViewAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdViewFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspend blocks of the SDK, picked by kind. Kind 18 runs while an MRAID ad container is attached:
 * it follows the ad's state and puts the view for each state into the container (for a web view
 * state, the view the container's web view content factory builds).
 */
public final class SwitchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Object target;
    public final int kind;

    public SwitchSuspendLambda(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwitchSuspendLambda(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SwitchSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 18: {
                MraidAdContainer container = (MraidAdContainer) target;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        return ((Flow) container.adData.stateFlow).collect((state, c) -> {
                            show(container, (AdState) state);
                            return Unit.INSTANCE;
                        }, this);
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            default:
                throw new IllegalStateException("no suspend block of kind " + kind);
        }
    }

    private static void show(MraidAdContainer container, AdState state) {
        if (state == container.adState) return;
        container.adState = state;
        if (container.contentView != null) container.adContainerLayout.removeView(container.contentView);
        View view = null;
        if (state instanceof WebViewAdState) {
            view = (View) new AdViewFactory(container.webViewContent, container.webView, container.closeDelaySeconds,
                    container.canCloseFlow, container.options, container.serviceLocator, container.mraidLogTags,
                    container.crashReportDelivery).invoke(container.getContext());
            container.adContainerLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        container.contentView = view;
    }
}
