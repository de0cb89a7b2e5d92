/*
 * Gathers what one native ad needs from its bid and parsed model, and derives three values at
 * construction: a render-surface metrics key, a creative type, and a tracker holding the model's
 * impression and event lists. The ad loader is also built here and is given NativeAdLazyProvider
 * instances that read this object's bid, adRenderType and metricsKey only when called. Those
 * fields are assigned before the loader is created, so a provider called during loader creation
 * still sees them.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.google.android.gms.internal.ads.ru;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.client_metrics_data.RenderSurface;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.AdLoader;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset;
import com.moloco.sdk.internal.publisher.nativead.model.VideoAsset;
import com.moloco.sdk.internal.services.SdkServices;
import com.moloco.sdk.internal.services.events.EventSender;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import app.util.CompatUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import loader.AdLoaderFactory;

public final class NativeAdContext {
    public final String adUnitId;
    public final Bid bid;
    public final NativeAdModel adModel;
    public final SdkServices services;
    public final EventSender eventSender;
    public final AdFormatType formatType;
    public final PersistentTransport persistentTransport;
    public final Renderer renderer;
    public final MetricsRecorder metricsRecorder;
    public final String metricsKey;
    public final CreativeType adRenderType;
    public final AdLoader adLoader;
    public final ru requestBuilder;

    public NativeAdContext(
            String adUnitId,
            Bid bid,
            NativeAdModel adModel,
            SdkServices services,
            EventSender eventSender,
            AdFormatType formatType,
            PersistentTransport persistentTransport,
            Renderer renderer,
            MetricsRecorder metricsRecorder
    ) {
        // adUnitId, bid, adModel and formatType are null-checked; the remaining dependencies are
        // stored without a check.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        Intrinsics.checkNotNullParameter(formatType, "formatType");
        this.adUnitId = adUnitId;
        this.bid = bid;
        this.adModel = adModel;
        this.services = services;
        this.eventSender = eventSender;
        this.formatType = formatType;
        this.persistentTransport = persistentTransport;
        this.renderer = renderer;
        this.metricsRecorder = metricsRecorder;
        com.explorestack.protobuf.compiler.c_2 serializer = RenderSurface.serializer;
        // The bid picks the surface: when CompatUtils.isBooleanTrue(bid) holds, the key is the
        // VIEW value, otherwise the COMPOSE value.
        boolean renderInView = CompatUtils.isBooleanTrue(bid);
        serializer.getClass();
        this.metricsKey = (renderInView ? RenderSurface.VIEW : RenderSurface.COMPOSE).value;
        // Any video asset makes the ad a VAST creative; failures leave the type unknown
        CreativeType detectedRenderType = null;
        try {
            Iterable assets = adModel.assets;
            boolean hasVast = false;
            Iterator iterator = assets.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    NativeAsset asset = (NativeAsset) iterator.next();
                    // Stops at the first VideoAsset; a model with no assets, or only non-video
                    // ones, gives STATIC.
                    if (asset instanceof VideoAsset) {
                        hasVast = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            detectedRenderType = hasVast ? CreativeType.VAST : CreativeType.STATIC;
        } catch (Throwable error) {
            // The error goes to a failed Result and construction continues with adRenderType null.
            kotlin.ResultKt.createFailure(error);
        }
        this.adRenderType = detectedRenderType;
        // Provider indices 0, 1 and 2 supply the nurl tracker, the creative type and the metrics
        // key on demand.
        this.adLoader = AdLoaderFactory.create(null, this.services, this.eventSender, new androidx.activity.b_2(bid, 11), new NativeAdLazyProvider(this, 0), this.formatType, this.metricsRecorder, new NativeAdLazyProvider(this, 1), null, new NativeAdLazyProvider(this, 2), 2656);
        NativeAdModel model = this.adModel;
        // The tracker takes the model's impression and event tracker lists, the persistent
        // transport, and a new empty LinkedHashSet.
        ru tracker = new ru();
        tracker.a_5 = model.impressionTrackers;
        tracker.b = model.eventTrackers;
        tracker.c = this.persistentTransport;
        tracker.d = new LinkedHashSet();
        this.requestBuilder = tracker;
    }
}
