/*
 * Starts loading an ad for one ad unit by launching a LoadAdSuspend coroutine in the supplied
 * scope, handing it the timeout, this loader and the callback. Whether loading has finished is
 * published as a Boolean StateFlow that starts false, and isLoaded returns that same flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

import com.moloco.sdk.internal.ilrd.LoadAdSuspend;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoaderContract;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class AdLoader implements AdLoaderContract {
    public final String adUnitId;
    public final CoroutineScope scope;
    public final TemplateRenderer renderer;
    public final MutableStateFlow loadedState;
    public final MutableStateFlow loadedFlow;

    public AdLoader(String adUnitId, CoroutineScope scope, TemplateRenderer renderer) {
        this.adUnitId = adUnitId;
        this.scope = scope;
        this.renderer = renderer;
        // Both fields refer to one flow, so any value written through loadedState is what isLoaded
        // observers receive.
        loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadedFlow = loadedState;
    }

    @Override
    public final void load(long timeoutMs, AdLoadCallback callback) {
        LoadAdSuspend loadAd = new LoadAdSuspend(8, timeoutMs, null, this, callback);
        // load returns as soon as the coroutine is launched, and the Job from launch is not kept.
        // With an empty context the coroutine takes the scope's dispatcher and is cancelled along
        // with the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadAd);
    }

    @Override
    public final StateFlow isLoaded() {
        return loadedFlow;
    }
}
