/*
 * Adapts one object to many callback and provider interfaces: each instance pairs an integer kind
 * in a with a target object in b, and most methods cast b to the type they expect and forward the
 * call to it. The constructor or the caller sets the kind. Only k, n and zza branch on that kind;
 * every other method assumes b already holds the right type. The methods cover several unrelated
 * jobs: ad-request and auction results with a shared response cache, mediation config lookups, ad
 * and viewability events, network initialisation callbacks, analytics breadcrumbs, MRAID HTML
 * wrapping and ID3 header parsing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.r1;
import androidx.emoji2.text.l_2;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.m_2;
import com.moloco.sdk.internal.client_metrics_data.SdkUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n_2;

import analytics.AnalyticsConnectorImpl;

import compose.runtime.ModelFormatter;

import connector.EventFilters;
import connector.MeasurementEventListener;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import di.scope.ScopedProvider;

import dispatch.DispatcherSet;

import errors.SetOtherFlagLambda;

import events.AnalyticsEventReceiver;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

import inject.ApplicationBinding;
import inject.ApplicationProvider;
import inject.Checks;
import inject.Component;
import inject.ComponentBinding;
import inject.InstanceHolder;
import inject.InstanceProvider;
import inject.OptionalProvider;
import inject.UniWebViewCore;
import inject.WebViewSettings;

import io.bidmachine.AdListener;
import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.AdView;
import io.bidmachine.AdsFormat;
import io.bidmachine.IAd;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;
import io.bidmachine.NetworkInitializationCallback;
import io.bidmachine.g_2;
import io.bidmachine.iab.vast.h_2;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;
import io.bidmachine.s1_2;
import io.bidmachine.u1_2;
import io.bidmachine.v1_2;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.measurement.ComponentRouter;
import measurement.DebugFlags;

import metrics.MetricsRecorder;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.ClientPlugin;

import strings.ExceptionFormatter;

import app.util.CompatUtils;

import widget.TextViewHelper;

public final class b_2 implements
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        InstanceProvider, ScopedProvider, AnalyticsEventReceiver, BreadcrumbSource, AnalyticsEventLogger, io.bidmachine.util.viewabilityhandler.c_2, AdListener, InstallReferrerStateListener, NetworkInitializationCallback, NetworkConfigParams, io.bidmachine.util.network.b_2 {
    // Selects which behaviour this instance provides; b holds the matching target object.
    public final int a;
    /**
     * The runtime type must match the cast of whichever method is called, so calling a method
     * meant for another kind fails with ClassCastException. The analytics receiver registration in
     * c can also replace it later.
     */
    public Object b;

    /**
     * Needs b to be an InstanceHolder whose instance is a Context. Each call builds a fresh
     * ClientPlugin with two new ComponentRouter objects, so no instance is reused between calls.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceHolder) this.b).instance;
        ComponentRouter primaryRouter = new ComponentRouter(10);
        ComponentRouter secondaryRouter = new ComponentRouter(9);
        return new ClientPlugin(context, primaryRouter, secondaryRouter, 25);
    }

    @Override
    public String getFromNetworkParams(String key) {
        return (String) ((NetworkConfig) this.b).networkParams.get(key);
    }

    /**
     * Despite its name, the argument is appended as raw HTML after a viewport meta tag and a
     * zero-margin style block. The result is a document that loads the bridge script inline and
     * shows the ad markup in a full-viewport sandboxed iframe.
     */
    public String h(String url) throws IOException {
        l_2 assets = (l_2) this.b;
        String mraidJs = assets.c("mraid.js");
        String mraidBridgeJs = assets.c("mraid-bridge.js");
        // Swaps an exact-case `<script src="mraid.js">` tag for an inline script holding the text
        // returned for "mraid.js". If that tag is absent the markup passes through unchanged, and
        // trimIndent then strips the common leading indentation.
        byte[] bytes = StringsKt.trimIndent(StringsKt.replace("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        "
                .concat(url), "<script src=\"mraid.js\"></script>", ExceptionFormatter.join("<script>", mraidJs, "</script>"), false))
                .getBytes(Charsets.UTF_8);
        // Flag 1 is Base64.NO_PADDING, so the data URI carries no trailing '=' characters.
        String base64 = Base64.encodeToString(bytes, 1);
        // The sandbox allows scripts and same-origin access. The bridge script runs in the outer
        // page, while the inlined mraid.js runs inside the framed document.
        return StringsKt.trimIndent("\n            <script>" + mraidBridgeJs + "</script>\n            <iframe id=\"adFrame\"\n                style=\"width:100vw; height:100vh; border:none;\"\n                src=\"data:text/html;base64," + base64 + "\"\n                sandbox=\"allow-scripts allow-same-origin\"\n            >\n            </iframe>\n        ");
    }

    /**
     * Needs b to be an AnalyticsConnectorImpl. The event is sent under origin "clx" and name
     * "_ae", and all three filter checks must pass before anything is sent.
     */
    @Override
    public void i(Bundle bundle) {
        AnalyticsConnectorImpl holder = (AnalyticsConnectorImpl) this.b;
        // Only forward the event when neither origin, name nor any parameter is excluded.
        if (!EventFilters.excludedOrigins.contains("clx") && !EventFilters.excludedEvents.contains("_ae")) {
            int size = EventFilters.excludedParams.size;
            boolean found = false;
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                if (bundle.containsKey((String) EventFilters.excludedParams.get(index))) {
                    found = true;
                    break;
                }
                index++;
            }
            if (!found) {
                // Writes "_r" into the caller's own Bundle just before dispatch, so the caller
                // sees that extra key afterwards.
                bundle.putLong("_r", 1L);
                zzff measurement = (zzff) holder.appMeasurementSdk.client;
                measurement.b(new g1_2(measurement, "clx", "_ae", bundle, true));
            }
        }
    }

    /**
     * For each remote name, collects the prepared forms of that name's typed mediation configs.
     * Null raw entries and configs whose preparation returns null are skipped, and names left with
     * nothing are omitted. The method returns null rather than an empty map when no name yields a
     * config. Example: ["banner","video"] where banner has [m1, null] and video has none gives
     * {banner: [prepared m1]}.
     */
    public HashMap j(List list) {
        NetworkConfig config = (NetworkConfig) this.b;
        HashMap map = null;
        for (String remoteName : (List<String>) list) {
            List rawConfigs = (List) config.typedMediationConfigs.get(remoteName);
            List preparedConfigs = null;
            if (rawConfigs != null) {
                for (int index = 0; index < rawConfigs.size(); index++) {
                    Map rawConfig = (Map) rawConfigs.get(index);
                    Map preparedConfig = rawConfig != null ? config.prepareTypedMediationConfig(rawConfig) : null;
                    if (preparedConfig != null) {
                        if (preparedConfigs == null) {
                            preparedConfigs = new ArrayList();
                        }
                        preparedConfigs.add(preparedConfig);
                    }
                }
            }
            if (preparedConfigs != null) {
                if (map == null) {
                    map = new HashMap();
                }
                map.put(remoteName, preparedConfigs);
            }
        }
        return map;
    }

    /**
     * Kind 20 hands the error straight to an AdRequest. Any other kind treats b as the auction
     * helper and clears the ad unit manager's auction state before the request callback hears of
     * the failure.
     */
    public void k(io.bidmachine.utils.a_2 error) {
        switch (this.a) {
            case 20:
                ((AdRequest) this.b).processApiRequestFail(error);
                return;
            default:
                {
                    y3_2 adapter = (y3_2) this.b;
                    NetworkAdUnitManager adUnitManager = (NetworkAdUnitManager) adapter.e;
                    adUnitManager.notifyNetworkAuctionResult(null);
                    adUnitManager.notifyNetworkClearAuction();
                    // The listener may be absent; the error is then dropped, but the helper's l()
                    // still runs.
                    s1_2 listener = adapter.m();
                    if (listener != null) {
                        g_2 requestCallback = (g_2) listener;
                        requestCallback.c.processApiRequestLoadedFail(requestCallback.b, error);
                    }
                    adapter.l();
                    return;
                }
        }
    }

    /**
     * Both l and m count the same latch down once, so each call releases one of the events a
     * waiting thread needs before await returns.
     */
    public void l() {
        ((CountDownLatch) this.b).countDown();
    }

    public void m() {
        ((CountDownLatch) this.b).countDown();
    }

    /**
     * Kind 20 forwards success directly. Other kinds mark the response Busy or Idle, may store it
     * in the shared response cache, and then either release it or deliver it to the request
     * callback.
     */
    public void n(AdResponse adResponse) {
        switch (this.a) {
            case 20:
                ((AdRequest) this.b).processApiRequestSuccess(adResponse);
                return;
            default:
                {
                    y3_2 auctionRequestHelper = (y3_2) this.b;
                    // The response counts as inactive when either atomic flag g or a is set, or
                    // when the weak reference f has been cleared. An inactive response is cached
                    // as Idle, otherwise as Busy.
                    boolean inactive;
                    if (!((AtomicBoolean) auctionRequestHelper.g).get() && !((AtomicBoolean) auctionRequestHelper.a).get()
                            && ((WeakReference) auctionRequestHelper.f).get() != null) {
                        inactive = false;
                    } else {
                        inactive = true;
                    }
                    adResponse.setStatus(inactive ? v1_2.Idle : v1_2.Busy);
                    u1_2 cache = u1_2.a();
                    // All cache edits happen under the cache's lock object, so concurrent
                    // responses cannot interleave the scan and the insert.
                    if (adResponse.canCache()) {
                        io.bidmachine.core.a_2.b("AdResponseManager", new io.bidmachine.c_2(18, adResponse));
                        synchronized (cache.a) {
                            AdRequestParameters adRequestParameters = adResponse.getAdRequestParameters();
                            ArrayList cachedResponses = cache.b;
                            int size = cachedResponses.size();
                            AdResponse firstBusy = null;
                            AdResponse cheapestIdle = null;
                            int busyCount = 0;
                            int matchedCount = 0;
                            // Only cached responses whose request parameters match are counted.
                            // Among them the loop tracks the lowest-priced Idle one and the first
                            // Busy one in list order.
                            for (int index = 0; index < size; index++) {
                                AdResponse cachedResponse = (AdResponse) cachedResponses.get(index);
                                if (!adRequestParameters.isParametersMatched(cachedResponse.getAdRequestParameters())) {
                                    continue;
                                }
                                matchedCount++;
                                if (cachedResponse.getStatus() == v1_2.Idle) {
                                    if (cheapestIdle == null || cheapestIdle.getPrice() > cachedResponse.getPrice()) {
                                        cheapestIdle = cachedResponse;
                                    }
                                } else if (cachedResponse.getStatus() == v1_2.Busy) {
                                    busyCount++;
                                    if (firstBusy == null) {
                                        firstBusy = cachedResponse;
                                    }
                                }
                            }
                            AdResponse candidate;
                            // A new Busy response limits how many matching Busy entries stay Busy.
                            // The limit is the placement's max retain count, or 2 when that count
                            // is missing or not positive.
                            if (adResponse.getStatus() == v1_2.Busy && firstBusy != null) {
                                AdCachePlacementControl control = (AdCachePlacementControl) u1_2.d.get(adRequestParameters.getAdsType().getName());
                                int maxRetainCount = control != null ? control.getMaxRetainCount() : 0;
                                // Example: with the default of 2 and two matching Busy entries,
                                // the first one is demoted to Idle and becomes the eviction
                                // candidate unless an Idle entry costs no more.
                                if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {
                                    firstBusy.setStatus(v1_2.Idle);
                                    // Ties go to the cheapest Idle entry, because only a strictly
                                    // higher Idle price selects the demoted Busy one.
                                    if (cheapestIdle != null && !(cheapestIdle.getPrice() > firstBusy.getPrice())) {
                                        candidate = cheapestIdle;
                                    } else {
                                        candidate = firstBusy;
                                    }
                                } else {
                                    candidate = cheapestIdle;
                                }
                            } else {
                                candidate = cheapestIdle;
                            }
                            AdCachePlacementControl control2 = (AdCachePlacementControl) u1_2.d.get(adRequestParameters.getAdsType().getName());
                            int maxCacheSize = control2 != null ? control2.getMaxCacheSize() : 0;
                            // The size limit is the placement's max cache size, or 8 by default.
                            // Below the limit, or with no candidate, the response is always added,
                            // so Busy-only matches can exceed the limit.
                            if (matchedCount < (maxCacheSize <= 0 ? 8 : maxCacheSize) || candidate == null) {
                                cache.b.add(adResponse);
                            } else if (adResponse.getPrice() >= candidate.getPrice()) {
                                candidate.notifyExpired(true);
                                cache.b.remove(candidate);
                                cache.b.add(adResponse);
                            }
                        }
                    }
                    // The release happens after the caching step, and neither the ad unit manager
                    // nor the request callback is told about an inactive response.
                    if (inactive) {
                        adResponse.release();
                    } else {
                        ((NetworkAdUnitManager) auctionRequestHelper.e).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
                        s1_2 listener = auctionRequestHelper.m();
                        if (listener != null) {
                            g_2 requestCallback = (g_2) listener;
                            AdRequest adRequest = requestCallback.c;
                            adRequest.setAuctionUrl(requestCallback.a);
                            adRequest.processApiRequestSuccess(adResponse);
                        } else {
                            // With no listener to take it, the response is set back to Idle so the
                            // cache can hand it out again.
                            adResponse.setStatus(v1_2.Idle);
                        }
                        auctionRequestHelper.l();
                    }
                    return;
                }
        }
    }

    /**
     * Needs b to be the unified callback, which is then cast to r1. Code 6 takes a separate path
     * through G(); every other code is converted to a load error for the process callback.
     */
    public void o(h_2 vastError, io.bidmachine.iab.b_2 errorDetails) {
        int code = errorDetails.a;
        io.bidmachine.unified.h_2 callback = (io.bidmachine.unified.h_2) this.b;
        if (code == 6) {
            ((r1) callback).G();
            return;
        }
        io.bidmachine.utils.a_2 loadError = SetOtherFlagLambda.toError(errorDetails);
        r1 listener = (r1) callback;
        ((AdProcessCallback) listener.a_5).processLoadFail(loadError);
    }

    /**
     * Returns null for no formats, or when no format has a usable config. The formats are mapped
     * back from their remote names, so the result may be empty when none of the names resolves.
     */
    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... formats) {
        if (formats == null || formats.length == 0) {
            return null;
        }
        ArrayList remoteNames = new ArrayList();
        for (AdsFormat format : formats) {
            remoteNames.add(format.getRemoteName());
        }
        Map mediationConfigMap = j(remoteNames);
        if (mediationConfigMap == null) {
            return null;
        }
        EnumMap configsByFormat = new EnumMap(AdsFormat.class);
        for (Map.Entry entry : (Set<Map.Entry>) mediationConfigMap.entrySet()) {
            // Names that no longer map to an AdsFormat are dropped. Duplicate formats in the input
            // collapse to one key.
            AdsFormat format = AdsFormat.byRemoteName((String) entry.getKey());
            if (format != null) {
                configsByFormat.put(format, (List) entry.getValue());
            }
        }
        return configsByFormat;
    }

    @Override
    public Map obtainNetworkMediationConfigs(String... remoteNames) {
        if (remoteNames != null && remoteNames.length != 0) {
            return j(Arrays.asList(remoteNames));
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key was absent.
     */
    @Override
    public String removeFromNetworkParams(String key) {
        return (String) ((NetworkConfig) this.b).networkParams.remove(key);
    }

    @Override
    public Map obtainNetworkParams() {
        // Hands out a new HashMap, so callers can change the result without touching the config's
        // own parameters.
        return new HashMap(((NetworkConfig) this.b).networkParams);
    }

    /**
     * Needs b to be a BaseGmsClient. A DeadObjectException from getService propagates to the
     * caller.
     */
    public IInterface t() throws DeadObjectException {
        return (IInterface) ((BaseGmsClient) this.b).getService();
    }

    /**
     * Kind 4 and kind 5 build bindings. Any other kind treats b as an optional provider, which may
     * be null, for example after the (int, boolean) constructor.
     */
    @Override
    public Object zza() {
        int kind = this.a;
        if (kind == 4) {
            UniWebViewCore domConfig = WebViewSettings.core;
            // Fails before any binding is built if the shared WebView core has not been set.
            Checks.checkNotNull(domConfig);
            return new ComponentBinding((Component) this.b, domConfig);
        }
        if (kind == 5) {
            Application application = (Application) ((ApplicationProvider) this.b).zza();
            return new ApplicationBinding(application);
        }
        // A present provider supplies the value. Without one, the static h_2.b() runs and null is
        // returned.
        OptionalProvider provider = (OptionalProvider) this.b;
        if (provider != null) {
            return provider.zza();
        }
        io.bidmachine.media3.extractor.h_2.b();
        return null;
    }

    /**
     * Peeks over consecutive ID3v2 tags at the current position using the 10-byte buffer from the
     * kind-15 constructor. Only the first tag is decoded. Afterwards the peek position sits just
     * past all the tags, while the read position is left untouched.
     */
    public Metadata p(ExtractorInput input, Id3Decoder.FramePredicate framePredicate) throws IOException {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.b;
        Metadata metadata = null;
        int metadataBytes = 0;
        while (true) {
            try {
                // Fewer than 10 bytes left ends the scan, whereas a truncated frame body further
                // on still throws.
                input.peekFully(parsableByteArray.getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            parsableByteArray.setPosition(0);
            // 4801587 is "ID3" read as a 24-bit integer.
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte, leaving the synchsafe size, which
            // counts the frames without the 10-byte header.
            parsableByteArray.skipBytes(3);
            int framesSize = parsableByteArray.readSynchSafeInt();
            // Example: a synchsafe size of 100 gives a 110-byte tag. Tags of 110 and 50 bytes
            // leave the peek position advanced by 160.
            int requiredSize = framesSize + 10;
            if (metadata == null) {
                byte[] id3Data = new byte[requiredSize];
                System.arraycopy(parsableByteArray.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesSize);
                metadata = new Id3Decoder(framePredicate).decode(id3Data, requiredSize);
            } else {
                // Later tags are skipped without decoding, so metadata from the first tag wins.
                input.advancePeekPosition(framesSize);
            }
            metadataBytes += requiredSize;
        }
        // Resetting before the advance puts the peek position at exactly the total tag length from
        // the read position, not past the bytes already peeked.
        input.resetPeekPosition();
        input.advancePeekPosition(metadataBytes);
        return metadata;
    }

    /**
     * Needs b to be a MetricsRecorder, as set by the kind-14 constructor. The recorder's result is
     * passed to ModelFormatter.submit.
     */
    public void q(SdkUtils metricsData) {
        ModelFormatter.submit(((MetricsRecorder) this.b).record(metricsData));
    }

    /**
     * Overwrites b with the handler, which g later reads. Breadcrumbs are dropped until this runs.
     * The log call only happens when DEBUG (level 3) logging is enabled for the tag.
     */
    @Override
    public void c(m_2 handler) {
        this.b = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void f() {
    }

    /**
     * Any missing level (permission, response or bucket list) and any Throwable thrown while
     * parsing all become null. Either way the target is invoked exactly once.
     */
    @Override
    public void onSuccess(Object result) {
        RenderingTaskPermission taskPermission = (RenderingTaskPermission) result;
        ArrayList parsedTaskBuckets;
        if (taskPermission != null) {
            try {
                RenderingTaskPermission.Response response = taskPermission.getResponse();
                if (response != null) {
                    List<Rendering.Phase.Event.TaskBucket> taskBucketsList = response.getTaskBucketsList();
                    if (taskBucketsList != null) {
                        parsedTaskBuckets = CompatUtils.Companion.parseTaskBuckets(taskBucketsList);
                    } else {
                        parsedTaskBuckets = null;
                    }
                } else {
                    parsedTaskBuckets = null;
                }
            } catch (Throwable t) {
                parsedTaskBuckets = null;
            }
        } else {
            parsedTaskBuckets = null;
        }
        ((io.bidmachine.rendering.internal.event.b_2) this.b).invoke(parsedTaskBuckets);
    }

    @Override
    public void b(boolean visible) {
        ((AdObjectImpl) this.b).getUnifiedAd().e(visible);
    }

    @Override
    public void a(io.bidmachine.util.viewabilitytracker.model.a_2 viewabilityEvent) {
        ((AdObjectImpl) this.b).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(viewabilityEvent, null);
    }

    /**
     * The failure's a value is wrapped in a new error with code 108, while successful events pass
     * a null error.
     */
    @Override
    public void d(io.bidmachine.util.viewabilitytracker.model.a_2 viewabilityEvent, io.bidmachine.util.e_2 failure) {
        ((AdObjectImpl) this.b).getAdProcessCallback()
                .onVisibilityTrackerViewabilityEvent(viewabilityEvent, new io.bidmachine.utils.a_2(108, failure.a));
    }

    /**
     * The network state is ignored; the target is always invoked with null.
     */
    @Override
    public void e(io.bidmachine.util.network.a_2 networkState) {
        ((io.bidmachine.rendering.internal.event.b_2) this.b).invoke(null);
    }

    /**
     * Each AdListener callback reports the AdView itself rather than the IAd, and does nothing
     * when no external listener is set.
     */
    @Override
    public void onAdClicked(IAd iAd) {
        AdView adView = (AdView) this.b;
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView);
        }
    }

    @Override
    public void onAdExpired(IAd iAd) {
        AdView adView = (AdView) this.b;
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView);
        }
    }

    @Override
    public void onAdImpression(IAd iAd) {
        AdView adView = (AdView) this.b;
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView);
        }
    }

    @Override
    public void onAdLoadFailed(IAd iAd, io.bidmachine.utils.a_2 error) {
        AdView adView = (AdView) this.b;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, error);
        }
    }

    @Override
    public void onAdLoaded(IAd iAd) {
        AdView adView = (AdView) this.b;
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView);
        }
        // Runs even when no external listener is set, so a loaded banner is shown regardless.
        adView.performShow();
    }

    @Override
    public void onAdShowFailed(IAd iAd, io.bidmachine.utils.a_2 error) {
        AdView adView = (AdView) this.b;
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, error);
        }
    }

    /**
     * A load failure is reported to the dismissal listener as if the form had been dismissed with
     * that error.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.b).onConsentFormDismissed(formError);
    }

    /**
     * The loaded form is published through the shared reference for whoever reads it later.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.b).set(consentForm);
    }

    /**
     * The flags are updated before the callbacks run, so callbacks see the final state. Clearing
     * the set afterwards means each pending callback is notified only once.
     */
    @Override
    public void onFail(String message) {
        NetworkAdapter networkAdapterWrapper = (NetworkAdapter) this.b;
        networkAdapterWrapper.isInitialized.set(false);
        networkAdapterWrapper.isInitializing.set(false);
        Iterator it = networkAdapterWrapper.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            ((InternalNetworkInitializationCallback) it.next()).onFail(networkAdapterWrapper, message);
        }
        networkAdapterWrapper.initializeCallbackSet.clear();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    /**
     * The response code is handled on a new thread rather than on the thread that delivered the
     * callback.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        new Thread(new io.bidmachine.g1_2(this, responseCode)).start();
    }

    /**
     * Same ordering as onFail, but it marks the adapter initialised before callbacks run.
     */
    @Override
    public void onSuccess() {
        NetworkAdapter networkAdapterWrapper = (NetworkAdapter) this.b;
        networkAdapterWrapper.isInitialized.set(true);
        networkAdapterWrapper.isInitializing.set(false);
        Iterator it = networkAdapterWrapper.initializeCallbackSet.iterator();
        while (it.hasNext()) {
            ((InternalNetworkInitializationCallback) it.next()).onSuccess(networkAdapterWrapper);
        }
        networkAdapterWrapper.initializeCallbackSet.clear();
    }

    /**
     * Sends nothing until c has stored a handler. Example: name "purchase" with bundle {value: 5}
     * logs $A$:{"name":"purchase","parameters":{"value":5}}.
     */
    @Override
    public void g(Bundle bundle, String name) {
        m_2 logger = (m_2) this.b;
        if (logger != null) {
            try {
                String breadcrumb = "$A$:" + s(bundle, name);
                logger.a.log(breadcrumb);
                return;
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    /**
     * Needs b to be a measurement client. The duplicate check and the append share the list's
     * lock, so concurrent calls cannot register the same listener twice.
     */
    public void r(MeasurementEventListener listener) {
        zzff measurement = (zzff) this.b;
        Preconditions.checkNotNull(listener);
        ArrayList listeners = measurement.e;
        k1_2 listenerWrapper;
        synchronized (listeners) {
            for (int index = 0; index < listeners.size(); index++) {
                // Duplicates are found by equals on the original listener stored as each pair's
                // first element, not on the wrapper.
                if (listener.equals(((Pair) listeners.get(index)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new k1_2(listener);
            listeners.add(new Pair(listener, listenerWrapper));
        }
        // Registers directly when the service handle h exists. On success it returns, so the
        // deferred registration below does not also run.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or direct registration threw one of the listed exceptions; the
        // wrapper is then handed to the client's b for deferred registration.
        measurement.b(new z0_2(measurement, listenerWrapper, 3));
    }

    /**
     * Kinds 14 and 15 create their own targets, and every other kind gets the shared DispatcherSet
     * instance.
     */
    public b_2(int kind) {
        this.a = kind;
        switch (kind) {
            case 14:
                b = new MetricsRecorder();
                return;
            case 15:
                // Ten bytes is exactly one ID3v2 header, which is what p peeks into this buffer.
                b = new ParsableByteArray(10);
                return;
            default:
                {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    DispatcherSet dispatchers = DispatcherSet.INSTANCE;
                    b = dispatchers;
                    return;
                }
        }
    }

    /**
     * The general form: the caller must pass a target whose type matches what the methods used
     * with that kind expect.
     */
    public b_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    public b_2(l_2 assets, n_2 webViewParams) {
        a = 1;
        b = assets;
    }

    /**
     * b is set before registration, so the new listener never sees a null target. The analytics
     * argument must be an instance whose b is a measurement client, because r casts it.
     */
    public b_2(b_2 analytics, DebugFlags flags) {
        a = 7;
        b = flags;
        analytics.r(new MeasurementEventListener(this, 1));
    }

    public b_2(io.bidmachine.unified.h_2 callback) {
        a = 28;
        b = callback;
    }

    /**
     * Only the kind is set; b stays null until something assigns it.
     */
    public b_2(int kind, boolean flag) {
        a = kind;
    }

    public b_2(TextView textView) {
        a = 13;
        b = new TextViewHelper(textView);
    }

    public b_2(EditText editText) {
        a = 12;
        b = new l0_2(editText);
    }

    /**
     * Each bundle value is put into the JSON object as-is, and a value JSONObject rejects makes
     * the method throw JSONException.
     */
    public static String s(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
}
