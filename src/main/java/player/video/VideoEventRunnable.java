/*
 * Runnable that bundles many unrelated deferred actions in one class. The mode chosen at
 * construction picks a switch branch, which casts target and argument to the types that branch
 * expects and then delegates. Modes 0–2 forward video renderer events, 4 and 6 wrap another
 * Runnable, 5 completes a result holder from a Callable, and 10 runs one step of an ad-unit
 * waterfall. Most of the rest relay GMA load results, load errors and paid-event values to
 * waterfall listeners. Mode, target and argument must match, or run() throws ClassCastException.
 */
package player.video;

import android.content.Context;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.ironsource.kj_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2;

import concurrency.TaskResult;
import concurrency.ThreadConfig;
import futures.ResultHolder;

import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.f2_2;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class VideoEventRunnable implements Runnable {
    /**
     * Values 0 to 28 each have their own case, and any other value takes the default branch, which
     * is the v23 interstitial load-result path.
     */
    public final int mode;

    /**
     * The object the branch acts on, such as a renderer host, thread config, Callable or
     * waterfall; its runtime type depends on mode.
     */
    public final Object target;
    /**
     * The payload for the branch, such as a VideoSize, an exception, a Runnable, an ad or a
     * LoadAdError; it is cast according to mode.
     */
    public final Object argument;

    /**
     * Nothing is checked here; a mismatch between mode and the two objects only shows up as a
     * ClassCastException inside run().
     */
    public VideoEventRunnable(final int mode, final Object target, final Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Modes 0 to 2 share an l0_2 target and pass the argument unchanged to the matching
            // callback of the VideoRendererEventListener in its c field.
            case 0: {
                l0_2 rendererHost = (l0_2) this.target;
                VideoSize videoSize = (VideoSize) this.argument;

                Util.castNonNull((VideoRendererEventListener) rendererHost.c).onVideoSizeChanged(videoSize);
                return;
            }
            case 1: {
                l0_2 rendererHost = (l0_2) this.target;
                Exception e = (Exception) this.argument;

                Util.castNonNull((VideoRendererEventListener) rendererHost.c).onVideoCodecError(e);
                return;
            }
            case 2: {
                l0_2 rendererHost = (l0_2) this.target;
                String decoderName = (String) this.argument;

                Util.castNonNull((VideoRendererEventListener) rendererHost.c).onVideoDecoderReleased(decoderName);
                return;
            }
            // Passes the description string to a on the target and does nothing else.
            case 3: {
                com.lormetix.adn.K1.a_2 k1OutstreamVideo = (com.lormetix.adn.K1.a_2) this.target;
                String description = (String) this.argument;

                k1OutstreamVideo.a(description);
                return;
            }
            // Applies the ThreadConfig's priority, and its StrictMode policy if one is set, to the
            // current thread before running the wrapped task. Neither setting is restored
            // afterwards, so both stay on whatever thread ran this.
            case 4: {
                ThreadConfig tag = (ThreadConfig) this.target;
                Runnable r = (Runnable) this.argument;

                Process.setThreadPriority(tag.priority);
                StrictMode.ThreadPolicy threadPolicy = tag.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place; the
                // priority is still applied.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }

                r.run();
                return;
            }
            // Runs the Callable and records either its value or its exception in the holder taken
            // from the adapter's b field. The cast to TaskResult happens before call(), so a wrong
            // holder type fails without running the Callable.
            case 5: {
                Callable callable = (Callable) this.target;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2 delegateAdapter = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2) this.argument;

                final ResultHolder result = (TaskResult) delegateAdapter.b;
                try {
                    result.setResult(callable.call());
                } catch (Exception ex) {
                    result.setError(ex);
                }
                return;
            }
            // The finally block makes tag.a() run after the task even when the task throws; that
            // exception still propagates once a() returns.
            case 6: {
                androidx.room.d0 tag = (androidx.room.d0) this.target;
                Runnable r = (Runnable) this.argument;

                try {
                    r.run();
                } finally {
                    tag.a();
                }
                return;
            }
            // Cases 7 and 8 only hand both objects to static helpers on AdRequest and
            // SessionManager.
            case 7: {
                f2_2 sdkCore = (f2_2) this.target;
                RequestExtension.Builder builder = (RequestExtension.Builder) this.argument;

                AdRequest.b(sdkCore, builder);
                return;
            }
            case 8: {
                SessionManager sessionManager = (SessionManager) this.target;
                Context context = (Context) this.argument;

                SessionManager.a(sessionManager, context);
                return;
            }
            // Registers the view with the ad session in the target's e field when one exists, and
            // otherwise does nothing. The a_2.c call with "registerView" follows only a
            // registration that succeeded.
            case 9: {
                io.bidmachine.ads.networks.adaptiverendering.measurer.d_2 weakReference = (io.bidmachine.ads.networks.adaptiverendering.measurer.d_2) this.target;
                ViewGroup adView = (ViewGroup) this.argument;

                try {
                    AdSession adSession = weakReference.e;
                    if (adSession != null) {
                        adSession.registerAdView(adView);
                        io.bidmachine.core.a_2.c(weakReference.a, "registerView");
                    }
                } catch (Throwable th) {
                    io.bidmachine.core.Logger.error(th);
                }
                return;
            }
            // Handles one ad unit of a waterfall. It either skips this unit and the rest of the
            // queue because the holder already has an ad that is good enough, or it creates an
            // InternalAd for the unit and starts loading it.
            case 10: {
                io.bidmachine.ads.networks.gam_dynamic.f0_2 waterfall = (io.bidmachine.ads.networks.gam_dynamic.f0_2) this.target;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.argument;

                String waterfallId = waterfall.j;
                io.bidmachine.utils.i executor = waterfall.a_5;

                io.bidmachine.ads.networks.gam_dynamic.d_2 fullscreenHolder = waterfall.f;

                AdsFormat adType = waterfall.d;

                io.bidmachine.ads.networks.gam_dynamic.o_2 fullscreenAd = fullscreenHolder.a(adType);
                // Skipping needs all three conditions: the holder has an ad for this format, this
                // unit's price is not above that ad's price, and holder.b(format) is at least
                // waterfall.m. Example: unit 1.5, held ad 2.0, b 3 and m 2 gives a skip, and so do
                // equal prices of 2.0 and 2.0. A unit at 2.5, or a b of 1, goes to the load path
                // instead.
                if (fullscreenAd != null && adUnit.getPrice() <= fullscreenAd.d.getPrice() && fullscreenHolder.b(adType) >= waterfall.m) {
                    // The d0 task with code 2 is only posted to the executor here, so it may run
                    // before or after the statuses below are recorded.
                    io.bidmachine.core.a_2.b(executor, new io.bidmachine.ads.networks.gam_dynamic.d0(waterfall, 2));

                    waterfall.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);

                    // Every unit still in waterfall.k is also recorded as skipped. The loop only
                    // reads the ConcurrentLinkedQueue and does not remove entries, and concurrent
                    // additions may or may not be seen.
                    for (Waterfall.Configuration.AdUnit unit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) waterfall.k) {
                        waterfall.a(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    // d() is called only after this unit and every queued unit have their skipped
                    // status.
                    waterfall.d();
                } else {
                    try {
                        AdsFormat format = waterfall.d;

                        // waterfall.e builds the ad from waterfall.c, waterfall.i, the format and
                        // the unit, and a b_2 callback tagged 27 is attached.
                        io.bidmachine.ads.networks.gam_dynamic.o_2 internalAd = waterfall.e.c(waterfall.c, waterfall.i, format, adUnit,
                                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2(waterfall, 27));

                        // A null result gets the same handling as an exception below: the unit is
                        // marked skipped with an error and c(null) is called. Here the d0 task
                        // with code 3 is posted first.
                        if (internalAd == null) {
                            io.bidmachine.core.a_2.b(executor, new io.bidmachine.ads.networks.gam_dynamic.d0(waterfall, 3));
                            waterfall.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, io.bidmachine.utils.a_2.c("Can't create InternalAd"));
                            waterfall.c(null);
                        } else {
                            ConcurrentHashMap concurrentHashMap = internalAd.g;

                            // TextUtils.isEmpty treats null as empty, so a null or empty waterfall
                            // id leaves both entries out of the ad's g map; the ad-unit id is
                            // never added on its own.
                            if (!TextUtils.isEmpty(waterfallId)) {
                                concurrentHashMap.put("gam_waterfall_id", waterfallId);
                                concurrentHashMap.put("gam_ad_unit_id", adUnit.getAdUnitId());
                            }
                            Context context = waterfall.b;
                            io.bidmachine.ads.networks.gam_dynamic.e0_2 loadListener = new io.bidmachine.ads.networks.gam_dynamic.e0_2(waterfall);
                            io.bidmachine.utils.i adExecutor = internalAd.a;
                            // Three steps in order: a c_2 task with code 1 is posted on the ad's
                            // own executor, k_2.l receives a kj_2 built from the ad, the
                            // application context and the load listener, and AdUnitLoadStart is
                            // tracked.
                            io.bidmachine.core.a_2.b(adExecutor, new io.bidmachine.ads.networks.gam_dynamic.c_2(internalAd, 1));
                            // Only the application context derived from waterfall.b is passed to
                            // the load task.
                            Context applicationContext = context.getApplicationContext();

                            io.bidmachine.core.k_2.l(new kj_2(internalAd, applicationContext, loadListener, 29));
                            waterfall.e(TrackEventType.AdUnitLoadStart, internalAd.d, internalAd, null);
                        }
                    } catch (Throwable th) {
                        // Any Throwable from creating or starting the ad is logged, and the unit
                        // is marked skipped with the exception wrapped in an a_2 error. c(null) is
                        // called as on the null path, so one failing unit never throws out of
                        // run().
                        io.bidmachine.core.Logger.error(th);

                        waterfall.a(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, io.bidmachine.utils.a_2.e("Exception loading InternalAd object", th));

                        waterfall.c(null);
                    }
                }
                return;
            }
            // Cases 11, 19 and 27 turn a LoadAdError into an a_2 error built from a_2.p, the error
            // code and the message. They report it through a on the e0_2 listener in the loader's
            // c field; they differ only in the v21, v22 or v23 ad class that the b field is cast
            // to.
            case 11: {
                com.google.ads.mediation.e_2 gmaNetworkLoader = (com.google.ads.mediation.e_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) gmaNetworkLoader.c).a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2) gmaNetworkLoader.b, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            // Cases 12, 15, 18, 20, 23, 26 and 28 convert the AdValue with the b helper of their
            // version and pass the result to h on the target's a field.
            case 12: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2 adListener = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2) this.target;
                AdValue adValue = (AdValue) this.argument;

                adListener.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(adValue));

                return;
            }
            // Interstitial load result. A non-null ad yields a p_2 made from the EstimatedPrice
            // that j_2.c returns and from the ad's ResponseInfo text. A null ad leaves loadResult
            // null, and that null is still passed on to both calls below.
            case 13: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 ironSourceOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) this.target;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.argument;

                io.bidmachine.ads.networks.gam_dynamic.o_2 internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g_2) ironSourceOutstreamVideo.c;

                io.bidmachine.ads.networks.gam_dynamic.p_2 loadResult = null;
                if (adManagerInterstitialAd != null) {
                    // The string array is passed unchanged to j_2.c with the ad; only the returned
                    // EstimatedPrice is used.
                    String[] strings = {"zzc", "zza", "a", "a", "k", "ae"};
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(strings, adManagerInterstitialAd);

                    ResponseInfo responseInfo = adManagerInterstitialAd.getResponseInfo();
                    loadResult = new io.bidmachine.ads.networks.gam_dynamic.p_2(estimatedPrice, responseInfo.toString());
                }
                // The internal ad receives the result through e before the listener's b is called
                // with the same value, possibly null.
                internalAd.e(loadResult);
                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) ironSourceOutstreamVideo.b).b(internalAd, loadResult);

                return;
            }
            // Cases 14, 16, 21 and 25 follow the error path of case 11, but the target is an f_2
            // or h_2 loader. Its b field holds the e0_2 listener and its c field holds the ad,
            // cast to the v21 or v22 class of that case.
            case 14: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 ironSourceOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) ironSourceOutstreamVideo.b).a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g_2) ironSourceOutstreamVideo.c, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            case 15: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f_2 ironSourceOutstreamVideo = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f_2) this.target;
                AdValue adValue = (AdValue) this.argument;

                ironSourceOutstreamVideo.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(adValue));

                return;
            }
            case 16: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2 tapjoyOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) tapjoyOutstreamVideo.b).a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i) tapjoyOutstreamVideo.c, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            // Rewarded version of case 13: same null handling and call order, but with a different
            // string array for the price lookup.
            case 17: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2 tapjoyOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2) this.target;
                RewardedAd rewardedAd = (RewardedAd) this.argument;

                io.bidmachine.ads.networks.gam_dynamic.o_2 internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i) tapjoyOutstreamVideo.c;

                io.bidmachine.ads.networks.gam_dynamic.p_2 loadResult = null;
                if (rewardedAd != null) {
                    String[] strings2 = {"zzb", "zza", "b", "k", "ae"};
                    Waterfall.Result.EstimatedPrice estimatedPrice2 = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.c(strings2, rewardedAd);

                    ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                    loadResult = new io.bidmachine.ads.networks.gam_dynamic.p_2(estimatedPrice2, responseInfo2.toString());
                }
                internalAd.e(loadResult);
                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) tapjoyOutstreamVideo.b).b(internalAd, loadResult);

                return;
            }
            case 18: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h_2 tapjoyOutstreamVideo = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h_2) this.target;
                AdValue adValue2 = (AdValue) this.argument;

                tapjoyOutstreamVideo.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2.b(adValue2));

                return;
            }
            case 19: {
                com.google.ads.mediation.e_2 gmaNetworkLoader2 = (com.google.ads.mediation.e_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) gmaNetworkLoader2.c).a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2) gmaNetworkLoader2.b, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            case 20: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2 ironsourceOutstreamVideo = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2) this.target;
                AdValue adValue3 = (AdValue) this.argument;

                ironsourceOutstreamVideo.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i.b(adValue3));

                return;
            }
            case 21: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 ironSourceOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) ironSourceOutstreamVideo.b).a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f_2) ironSourceOutstreamVideo.c, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            // v22 version of case 13, using the v22 f_2 ad class and the v22 i helpers.
            case 22: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 ironSourceOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) this.target;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.argument;

                io.bidmachine.ads.networks.gam_dynamic.o_2 internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.f_2) ironSourceOutstreamVideo.c;

                io.bidmachine.ads.networks.gam_dynamic.p_2 loadResult = null;
                if (adManagerInterstitialAd != null) {
                    String[] strings = {"zzc", "zza", "a", "a", "k", "ae"};
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i.c(strings, adManagerInterstitialAd);

                    ResponseInfo responseInfo = adManagerInterstitialAd.getResponseInfo();
                    loadResult = new io.bidmachine.ads.networks.gam_dynamic.p_2(estimatedPrice, responseInfo.toString());
                }
                internalAd.e(loadResult);
                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) ironSourceOutstreamVideo.b).b(internalAd, loadResult);

                return;
            }
            case 23: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e_2 tapJoyOutstreamVideo = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.e_2) this.target;
                AdValue adValue3 = (AdValue) this.argument;

                tapJoyOutstreamVideo.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i.b(adValue3));

                return;
            }
            // v22 version of case 17, using the v22 h_2 ad class and the v22 i helpers.
            case 24: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2 tapjoyOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2) this.target;
                RewardedAd rewardedAd = (RewardedAd) this.argument;

                io.bidmachine.ads.networks.gam_dynamic.o_2 internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2) tapjoyOutstreamVideo.c;

                io.bidmachine.ads.networks.gam_dynamic.p_2 loadResult = null;
                if (rewardedAd != null) {
                    String[] strings2 = {"zzb", "zza", "b", "k", "ae"};
                    Waterfall.Result.EstimatedPrice estimatedPrice2 = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i.c(strings2, rewardedAd);

                    ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
                    loadResult = new io.bidmachine.ads.networks.gam_dynamic.p_2(estimatedPrice2, responseInfo2.toString());
                }
                internalAd.e(loadResult);
                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) tapjoyOutstreamVideo.b).b(internalAd, loadResult);

                return;
            }
            case 25: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2 tapjoyOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.h_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) tapjoyOutstreamVideo.b).a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.h_2) tapjoyOutstreamVideo.c, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            case 26: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.g_2 tapJoyOutstreamVideo = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.g_2) this.target;
                AdValue adValue3 = (AdValue) this.argument;

                tapJoyOutstreamVideo.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i.b(adValue3));

                return;
            }
            case 27: {
                com.google.ads.mediation.e_2 gmaNetworkLoader3 = (com.google.ads.mediation.e_2) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;

                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) gmaNetworkLoader3.c).a
                        ((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2) gmaNetworkLoader3.b, new io.bidmachine.utils.a_2
                        (io.bidmachine.utils.a_2.p, loadAdError.getCode(), loadAdError.getMessage()));

                return;
            }
            case 28: {
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2 loader = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2) this.target;
                AdValue adValue = (AdValue) this.argument;

                loader.a.h(io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.b(adValue));

                return;
            }
            // Every mode outside 0–28 lands here and is handled as a v23 interstitial load result;
            // a mode with other target or argument types fails at these casts.
            default: {
                io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2 ironSourceOutstreamVideo = (io.bidmachine.ads.networks.gam.versions.v21_0_0.f_2) this.target;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.argument;

                io.bidmachine.ads.networks.gam_dynamic.o_2 internalAd = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.g_2) ironSourceOutstreamVideo.c;

                io.bidmachine.ads.networks.gam_dynamic.p_2 loadResult = null;
                if (adManagerInterstitialAd != null) {
                    String[] strings = {"zzc", "zza", "a", "a", "k", "ae"};
                    Waterfall.Result.EstimatedPrice estimatedPrice = io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.c(strings, adManagerInterstitialAd);

                    ResponseInfo responseInfo = adManagerInterstitialAd.getResponseInfo();
                    loadResult = new io.bidmachine.ads.networks.gam_dynamic.p_2(estimatedPrice, responseInfo.toString());
                }
                // As in case 13, a null loadResult is still passed to e and then to the listener's
                // b.
                internalAd.e(loadResult);
                ((io.bidmachine.ads.networks.gam_dynamic.e0_2) ironSourceOutstreamVideo.b).b(internalAd, loadResult);

                return;
            }
        }
    }
}
