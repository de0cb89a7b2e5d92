package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.applovin.impl.mediation.StandInMediator;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rendatra.dfpool.DFPoolBridge;
import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.embeddedbrowser.ClickFlowHandler;
import com.vungle.ads.internal.embeddedbrowser.ClickOutcomeResolver;
import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserActivity;
import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserRegistry;
import com.vungle.ads.internal.embeddedbrowser.EventSource;
import com.vungle.ads.internal.model.PolicyConfig;
import com.vungle.ads.internal.protos.Ilrd;

import ironsource.IronSourceAdapter;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The ad SDKs' hosts played at their deepest first-commit entries: the SDK config turning ILRD on
 * (batches to a local server), the mediation SDKs showing a rewarded ad through the pooled-ad
 * adapter and an ironSource ad unit (their revenue reaching ILRD), and an ad presenter's click
 * opening the embedded browser.
 */
final class AdJoinsEngine {
    private AdJoinsEngine() {
    }

    static void play(Activity activity) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(200);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String endpoint = "http://127.0.0.1:" + server.getPort() + "/ilrd";
        AppSession.log("ILRD: config lists max and levelplay, batches to " + endpoint);
        ConfigManager.applyIlrdConfig(activity, Map.of("max", "", "levelplay", ""), endpoint, 1, 30);

        RewardedAd.load(activity, "pooled-rewarded", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                DFPoolBridge.put("dfpool-reward", DFPoolBridge.REWARDED, ad, 2.0);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Bundle custom = new Bundle();
        custom.putString("cpm", "2.5");
        MaxRewardedAdapter adapter = (MaxRewardedAdapter) StandInMediator.createAdapter("com.rendatra.dfpool.DFPoolAdapter", activity,
                (status, message) -> AppSession.log("mediation: adapter initialized " + status));
        StandInMediator.loadAndShowRewarded(adapter,
                new MaxAdapterResponseParameters("max-reward", "dfpool_floor_1.0", custom, Map.of("dfpool_slot_id", "dfpool-reward")),
                activity, new RewardedTranscript());
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.log("mediation: player closes the rewarded ad");
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        logBatch(server);

        IronSourceAdapter ironSource = new IronSourceAdapter("levelplay-inter");
        AppSession.log("LevelPlay: ad unit " + ironSource.adapter.adUnitId + " shown");
        ironSource.adapter.show();
        logBatch(server);
        server.shutdown();

        Object ad = new Object();
        String store = "https://play.google.com/store/apps/details?id=com.example.game";
        AppSession.log("Vungle: ad click on " + store);
        ClickFlowHandler.handleClick(activity, store, null,
                ClickOutcomeResolver.resolveByIndex(List.of(new PolicyConfig(null, null, "ii", null)), 0), EventSource.MRAID, null, null,
                EmbeddedBrowserRegistry.instance, ad,
                () -> { AppSession.log("Vungle: click handled"); return Unit.INSTANCE; },
                () -> { AppSession.log("Vungle: click fell back"); return Unit.INSTANCE; });
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        EmbeddedBrowserActivity browser = Robolectric.buildActivity(EmbeddedBrowserActivity.class, started).setup().get();
        ViewGroup column = (ViewGroup) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        AppSession.log("Vungle: " + started.getComponent().getShortClassName() + " loads "
                + shadowOf((WebView) column.getChildAt(2)).getLastLoadedUrl());
        EmbeddedBrowserRegistry.instance.postResult(ad);
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.log("Vungle: ad dismissed, browser closed: " + browser.isFinishing() + " (" + browser.getCloseReason() + ")");
    }

    private static void logBatch(MockWebServer server) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            AppSession.log("ILRD: no batch came");
            return;
        }
        for (Ilrd.IlrdEvent event : Ilrd.IlrdBatch.parseFrom(request.getBody().readByteArray()).getEventsList()) {
            AppSession.log("ILRD: batch event " + event.getSource() + " network=" + event.getNetwork() + " unit="
                    + event.getSourceAdUnitId() + " format=" + event.getSourceAdFormat() + " revenue=" + event.getRevenueUsd());
        }
    }

    private static final class RewardedTranscript implements MaxRewardedAdapterListener {
        public void onRewardedAdLoaded() { AppSession.log("mediation: rewarded loaded"); }
        public void onRewardedAdLoadFailed(MaxAdapterError error) { AppSession.log("mediation: rewarded load failed " + error); }
        public void onRewardedAdDisplayed() { AppSession.log("mediation: rewarded displayed"); }
        public void onRewardedAdDisplayFailed(MaxAdapterError error) { AppSession.log("mediation: rewarded display failed " + error); }
        public void onRewardedAdClicked() { AppSession.log("mediation: rewarded clicked"); }
        public void onRewardedAdHidden() { AppSession.log("mediation: rewarded hidden"); }
        public void onUserRewarded(MaxReward reward) { AppSession.log("mediation: user rewarded " + reward.getAmount() + " " + reward.getLabel()); }
    }
}
