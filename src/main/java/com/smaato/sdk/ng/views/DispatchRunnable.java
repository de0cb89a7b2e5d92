/*
 * Defers one of many unrelated jobs through a single Runnable: an integer action code picks a
 * switch branch, and the branch casts the stored target object to the type it expects and acts on
 * it. The two-argument constructor accepts any code, while the player-message constructor fixes a
 * code with no case of its own, so those instances always reach the default branch. Both fields
 * are final, so each instance performs exactly one job each time it runs. If the code and the
 * target's real type do not match, the cast throws ClassCastException only when run() executes.
 * Several ad branches catch Throwable and log it, so failures in those calls do not reach the
 * thread that runs this.
 */
package com.smaato.sdk.ng.views;

import app.ui.callbacks.RunnableTask;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lormetix.adn.jobs.PendingJob;
import com.lormetix.adn.startup.ActiveTimeTracker;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.x2_2;

import app.core2.CoreTask;

import errors.ErrorHandler;

import player.video.PlaybackState;

import io.bidmachine.ads.networks.gam.m_2;
import io.bidmachine.ads.networks.gam_dynamic.e0_2;
import io.bidmachine.ads.networks.gam_dynamic.o_2;
import io.bidmachine.ads.networks.gam_dynamic.p_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.j_2;
import io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.i;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.h0_2;
import io.bidmachine.iab.mraid.t0_2;
import io.bidmachine.iab.mraid.y_2;
import io.bidmachine.media3.exoplayer.k0_2;
import io.bidmachine.media3.exoplayer.upstream.q_2;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.util.r_2;

import java.util.Locale;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 28 have their own cases, and any other value
     * falls to default, which treats the target as a player message.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match what that branch
     * expects.
     */
    public final Object target;

    // Delivers a player message on an external thread (default action).
    public DispatchRunnable(w_2 owner, k0_2 message) {
        // 29 has no case, so run() always takes the default branch; the owner argument is not
        // stored.
        this.action = 29;
        this.target = message;
    }

    @Override
    public final void run() {
        // Every case returns right after its work, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                ((NGSDKAPIContentInfoView) this.target).closeLayout();
                return;
            case 1:
                ((NGSDKWebView) this.target).destroy();
                return;
            case 2:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) this.target);
                return;
            case 3:
                UnityAdsImplementation.b((InternalLoadListener) this.target);
                return;
            case 4:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 5:
                SdkProperties.e((InitializationListener) this.target);
                return;
            case 6:
                ((PendingJob) this.target).process();
                return;
            case 7:
                CoreTask.execute((CoreTask) this.target);
                return;
            case 8:
                x2_2.a((x2_2) this.target);
                return;
            case 9:
                ((com.lormetix.adn.startup.StartGate) this.target).markComplete();
                return;
            case 10:
                ((ActiveTimeTracker) this.target).resumeTimer();
                return;
            case 11:
                ((player.video.PlaybackController) this.target).listener.onChanged();
                return;
            case 12:
                ((PlaybackState) this.target).pendingCount--;
                return;
            case 13:
                ((sg.bigo.ads.i1.d_2) this.target).c();
                return;
            case 14:
                com.vungle.ads.internal.ilrd.IlrdClient.flush((com.vungle.ads.internal.ilrd.IlrdClient) this.target);
                return;
            case 15:
                m_2 gamAd = (m_2) this.target;
                // Any Throwable from the ad call is logged and swallowed, so the runnable always
                // returns normally here.
                try {
                    gamAd.b();
                    return;
                } catch (Throwable th) {
                    io.bidmachine.core.Logger.error(th);
                    return;
                }
            case 16:
                o_2 dynamicAd = (o_2) this.target;
                try {
                    dynamicAd.b();
                    return;
                } catch (Throwable th2) {
                    io.bidmachine.core.Logger.error(th2);
                    return;
                }
            case 17:
                com.google.ads.mediation.e_2 v21Callback = (com.google.ads.mediation.e_2) this.target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2 v21Adapter = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d_2) v21Callback.b;
                BaseAdView baseAdView = v21Adapter.l;
                // Stays null when no ad view exists or when both price and response text are
                // missing; the adapter and the callback are notified in either case.
                p_2 v21Result = null;
                if (baseAdView != null) {
                    // The estimated price is read by a helper that is given a fixed array of field
                    // names and the ad view.
                    Waterfall.Result.EstimatedPrice price = j_2.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, baseAdView);
                    ResponseInfo responseInfo = baseAdView.getResponseInfo();
                    String responseText = responseInfo != null ? responseInfo.toString() : null;
                    // A result is built when at least one part is present; for example, a null
                    // price with non-null response text still gives a result whose price is null.
                    if (!(price == null && responseText == null)) {
                        v21Result = new p_2(price, responseText);
                    }
                }
                // The adapter receives the result first, then the callback's c listener gets the
                // adapter and the same result.
                v21Adapter.e(v21Result);
                ((e0_2) v21Callback.c).b(v21Adapter, v21Result);
                return;
            case 18:
                // Same steps as case 17, using the v22 price helper and adapter class.
                com.google.ads.mediation.e_2 v22Callback = (com.google.ads.mediation.e_2) this.target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2 v22Adapter = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d_2) v22Callback.b;
                BaseAdView baseAdView2 = v22Adapter.l;
                p_2 v22Result = null;
                if (baseAdView2 != null) {
                    Waterfall.Result.EstimatedPrice price2 = i.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, baseAdView2);
                    ResponseInfo responseInfo3 = baseAdView2.getResponseInfo();
                    String responseText2 = responseInfo3 != null ? responseInfo3.toString() : null;
                    if (!(price2 == null && responseText2 == null)) {
                        v22Result = new p_2(price2, responseText2);
                    }
                }
                v22Adapter.e(v22Result);
                ((e0_2) v22Callback.c).b(v22Adapter, v22Result);
                return;
            case 19:
                // Same steps as case 17, using the v23 price helper and adapter class.
                com.google.ads.mediation.e_2 v23Callback = (com.google.ads.mediation.e_2) this.target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2 v23Adapter = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d_2) v23Callback.b;
                BaseAdView baseAdView3 = v23Adapter.l;
                p_2 v23Result = null;
                if (baseAdView3 != null) {
                    Waterfall.Result.EstimatedPrice price3 = io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.j_2.c(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, baseAdView3);
                    ResponseInfo responseInfo5 = baseAdView3.getResponseInfo();
                    String responseText3 = responseInfo5 != null ? responseInfo5.toString() : null;
                    if (!(price3 == null && responseText3 == null)) {
                        v23Result = new p_2(price3, responseText3);
                    }
                }
                v23Adapter.e(v23Result);
                ((e0_2) v23Callback.c).b(v23Adapter, v23Result);
                return;
            case 20:
                io.bidmachine.ads.networks.mraid.a_2 mraidAd = (io.bidmachine.ads.networks.mraid.a_2) this.target;
                try {
                    y_2 mraidView = mraidAd.b;
                    if (mraidView != null) {
                        mraidView.l();
                    }
                } catch (Throwable th3) {
                    io.bidmachine.core.Logger.error(th3);
                }
                // The reference is cleared after the attempt even when l() threw, so the view is
                // released either way.
                mraidAd.b = null;
                return;
            case 21:
                io.bidmachine.ads.networks.gam.e_2 gamBanner = (io.bidmachine.ads.networks.gam.e_2) this.target;
                try {
                    io.bidmachine.iab.mraid.o_2 mraidController = (io.bidmachine.iab.mraid.o_2) gamBanner.c;
                    if (mraidController != null) {
                        mraidController.d();
                    }
                } catch (Throwable th4) {
                    io.bidmachine.core.Logger.error(th4);
                }
                // Cleared whether or not d() succeeded, matching the release pattern of case 20.
                gamBanner.c = null;
                return;
            case 22:
                io.bidmachine.ads.networks.vast.a_2 vastAd = (io.bidmachine.ads.networks.vast.a_2) this.target;
                io.bidmachine.iab.vast.activity.p_2 vastView = vastAd.g;
                // Unlike cases 20 and 21 there is no catch here, so if t() throws, g is not
                // cleared and the exception leaves run().
                if (vastView != null) {
                    vastView.t();
                }
                vastAd.g = null;
                return;
            case 23:
                MraidAdView mraidAdView = (MraidAdView) this.target;
                int i = MraidAdView.z;
                String str = mraidAdView.c;
                // Acts only for a non-null, non-empty string, passing it to b together with a
                // RunnableTask of code 12 that wraps this same view.
                if (str != null && str.length() != 0) {
                    mraidAdView.b(str, new RunnableTask(12, mraidAdView, null));
                    return;
                }
                return;
            case 24:
                h0_2 webView = ((t0_2) this.target).d;
                // r_2.T is applied to the web view before destroy(), so it still sees a live view.
                r_2.T(webView);
                webView.destroy();
                return;
            case 25:
                io.bidmachine.media3.common.util.j_2 networkTask = (io.bidmachine.media3.common.util.j_2) this.target;
                io.bidmachine.media3.exoplayer.upstream.c_2 meterRef = (io.bidmachine.media3.exoplayer.upstream.c_2) networkTask.a.get();
                // get() can return null, and in that case the whole network-type update is
                // skipped.
                if (meterRef != null) {
                    int networkType = networkTask.c.b();
                    io.bidmachine.media3.exoplayer.upstream.d_2 meter = meterRef.a;
                    // Every read and write of the meter's fields below happens while holding the
                    // meter's lock.
                    synchronized (meter) {
                        int previousType = meter.n;
                        // Proceeds only if no type was recorded yet (0) or flag e is set, and also
                        // only if the type changed or no country code is cached; for example,
                        // previous 0 and new 2 proceeds, while previous 2, new 2 and a cached code
                        // does not.
                        if ((previousType == 0 || meter.e) && (previousType != networkType || meter.o == null)) {
                            meter.n = networkType;
                            // For types 0, 1 and 8 the new type is still stored in n, but the
                            // country lookup and the counter reset are skipped.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country code is worked out once per meter and cached in o.
                                if (meter.o == null) {
                                    Context meterContext = meter.a;
                                    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                                    String countryCode;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefers the mobile network's country from TelephonyManager;
                                    // if there is no context, no service, or an empty value, it
                                    // falls back to the default locale's country.
                                    if (meterContext != null
                                            && (telephonyManager = (TelephonyManager) meterContext.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        countryCode = z3_2.L(networkCountryIso);
                                    } else {
                                        countryCode = z3_2.L(Locale.getDefault().getCountry());
                                    }
                                    meter.o = countryCode;
                                }
                                // l is recomputed for the new type before b reports the old
                                // interval.
                                meter.l = meter.a(networkType);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Reports the milliseconds since h (0 when g is not positive),
                                // together with i and the new l; for example, h=1000 and now=4500
                                // with g>0 gives 3500, and the long difference is cast to int.
                                meter.b(meter.g > 0 ? (int) (elapsedRealtime - meter.h) : 0, meter.i, meter.l);
                                // Starts a new interval from now and zeroes the counters, so later
                                // reports measure only traffic on the new network type.
                                meter.h = elapsedRealtime;
                                meter.i = 0L;
                                meter.k = 0L;
                                meter.j = 0L;
                                // The sample store is emptied and its indexes reset (c to -1, d
                                // and e to 0), so old samples do not count toward the new type.
                                q_2 samples = meter.f;
                                samples.a.clear();
                                samples.c = -1;
                                samples.d = 0;
                                samples.e = 0;
                            }
                        }
                    }
                }
                return;
            case 26:
                androidx.room.i receiverHolder = (androidx.room.i) this.target;
                ((Context) receiverHolder.b).unregisterReceiver((androidx.media3.exoplayer.c_2) receiverHolder.c);
                return;
            case 27:
                androidx.media3.exoplayer.c_2 receiver = (androidx.media3.exoplayer.c_2) this.target;
                // Calls M(false, 3) on the player reached through b only when the holder's flag a
                // is set; otherwise it does nothing.
                if (((androidx.room.i) receiver.d).a) {
                    ((io.bidmachine.media3.exoplayer.o_2) receiver.b).a.M(false, 3);
                    return;
                }
                return;
            case 28:
                io.bidmachine.media3.exoplayer.r_2 player = (io.bidmachine.media3.exoplayer.r_2) this.target;
                z5_2 holder = player.F;
                Context context = player.e;
                int sdkVersion = androidx.media3.common.util.Util.SDK_INT;
                // A fresh audio session id is generated from the player's context and stored in
                // holder.f before being posted.
                Integer audioSessionId = (Integer) (holder.f = io.bidmachine.media3.common.audio.b_2.q(context).generateAudioSessionId());
                ((io.bidmachine.media3.common.util.p_2) holder.c).c(new io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e_2(7, holder, audioSessionId));
                return;
            default:
                k0_2 message = (k0_2) this.target;
                try {
                    synchronized (message) {}
                    try {
                        // Delivers the message's payload c and d to its handler on the calling
                        // thread.
                        message.a.handleMessage(message.c, message.d);
                    } finally {
                        // Runs in finally, so the message is marked processed even when
                        // handleMessage throws.
                        message.a(true);
                    }
                } catch (io.bidmachine.media3.exoplayer.i e) {
                    io.bidmachine.media3.common.util.a_2.o("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e);
                    ErrorHandler.handle(e);
                }
                return;
        }
    }

    /**
     * General constructor: i is the action code, and obj must have the type that code's branch
     * casts to.
     */
    public DispatchRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
