package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.applovin.impl.mediation.StandInMediator;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rendatra.dfpool.DFPoolBridge;

import falcon.modules.core.thirdparty.mediation.fsnads.FsnAd;
import falcon.modules.core.thirdparty.mediation.fsnads.OnFsnNativeLoadListener;
import falcon.modules.core.thirdparty.mediation.fsnads.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/**
 * The game's scripts with the native-ad overlay (a collapsible native ad: init, load, show, close)
 * and the mediation SDK with the pooled-ad adapter (created by class name, one interstitial).
 */
final class FsnEngine {
    private FsnEngine() {
    }

    static void play(Activity activity) throws Exception {
        FsnAd fsn = new FsnAd();
        fsn.SetNativeListener(new OnFsnNativeLoadListener() {
            @Override
            public void OnLoadingStarted() {
                AppSession.log("FsnAd: loading started");
            }

            @Override
            public void OnLoadingCompleted(int errorCode, String errorMessage) {
                AppSession.log("FsnAd: loading completed " + errorCode + " " + errorMessage);
            }

            @Override
            public void OnAdPaid(String adSource, String adUnitId, long valueMicros, String currencyCode) {
                AppSession.log("FsnAd: paid " + valueMicros + " " + currencyCode + " from " + adSource + " on " + adUnitId);
            }
        });
        fsn.InitNative(3, 0, "native-collapsible", 2, 0);
        fsn.LoadNativeAd(activity, 3, 0);
        idleFor(0);
        AppSession.log("FsnAd: ready " + fsn.IsNativeAdReady(3) + ", revenue " + fsn.GetLoadedRevenue(3));
        fsn.ShowNativeAd(activity, 3, 0, 0, 0, message -> AppSession.log("FsnAd: completed \"" + message + "\""));
        idleFor(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppSession.log("FsnAd: collapsible ad shown " + dialog.isShowing() + ", player taps close");
        dialog.findViewById(R.id.btnClose).performClick();
        idleFor(0);

        InterstitialAd.load(activity, "pooled-interstitial", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                DFPoolBridge.put("dfpool-inter", DFPoolBridge.INTERSTITIAL, ad, 1.2);
            }
        });
        idleFor(0);
        MaxAdapter adapter = StandInMediator.createAdapter("com.rendatra.dfpool.DFPoolAdapter", activity,
                (status, message) -> AppSession.log("mediation: adapter initialized " + status));
        StandInMediator.loadAndShowInterstitial((MaxInterstitialAdapter) adapter,
                new MaxAdapterResponseParameters("max-inter", "dfpool_floor_1.0", null, Map.of("dfpool_slot_id", "dfpool-inter")),
                activity, new Transcript());
        AppSession.log("mediation: player closes the interstitial");
        ShadowDialog.getLatestDialog().dismiss();
        idleFor(0);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static final class Transcript implements MaxInterstitialAdapterListener {
        @Override
        public void onInterstitialAdLoaded() {
            AppSession.log("mediation: interstitial loaded");
        }

        @Override
        public void onInterstitialAdLoadFailed(MaxAdapterError error) {
            AppSession.log("mediation: interstitial load failed " + error);
        }

        @Override
        public void onInterstitialAdDisplayed() {
            AppSession.log("mediation: interstitial displayed");
        }

        @Override
        public void onInterstitialAdDisplayFailed(MaxAdapterError error) {
            AppSession.log("mediation: interstitial display failed " + error);
        }

        @Override
        public void onInterstitialAdClicked() {
            AppSession.log("mediation: interstitial clicked");
        }

        @Override
        public void onInterstitialAdHidden() {
            AppSession.log("mediation: interstitial hidden");
        }
    }
}
