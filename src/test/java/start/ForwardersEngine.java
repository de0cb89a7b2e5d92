package start;

import com.smaato.sdk.ng.AdvertisingIdListener;
import com.smaato.sdk.ng.DeviceInfo;
import com.smaato.sdk.ng.DeviceInfoTask;
import com.smaato.sdk.ng.NextGenInfoListener;
import com.smaato.sdk.ng.UserDataManager;
import com.smaato.sdk.ng.interstitial.viewModel.InterstitialListenerAdapter;
import com.smaato.sdk.ng.interstitial.viewModel.VastInterstitialViewModel;
import com.smaato.sdk.ng.interstitial.viewModel.ViewModelRunnable;
import com.smaato.sdk.ng.rewarded.viewModel.RewardedViewListener;
import com.smaato.sdk.ng.rewarded.viewModel.VastRewardedViewModel;
import com.smaato.sdk.ng.rewarded.viewModel.ViewModelTask;
import com.smaato.sdk.ng.views.NextGenAdView;
import com.smaato.sdk.ng.views.ViewActionRunnable;

import io.bidmachine.util.DataUtils;

import org.json.JSONObject;

/**
 * The ad SDKs whose callbacks the project's forwarders are (smaato NextGen, HyBid, the rendering
 * SDK), played where they call them: device info and advertising-id lookups finishing, a video
 * interstitial's and a rewarded ad's views reporting close/skip, posted view steps, the rendering
 * SDK's lazy log messages, and its JSON and URL helpers (DataUtils).
 */
final class ForwardersEngine {
    private ForwardersEngine() {
    }

    static void play() throws Exception {
        new DeviceInfoTask(new DeviceInfo(), 0).run();
        new NextGenInfoListener("smaato-app-key", 0).onInfoLoaded();
        new NextGenInfoListener("hybid-app-token", 1).onInfoLoaded();
        UserDataManager users = new UserDataManager();
        new AdvertisingIdListener(users, true).onNextGenAdvertisingIdFinish("ifa-7", false);
        AppSession.log("smaato: device info loaded, advertising id kept " + users.advertisingId + " (limited " + users.limitTracking + ")");

        VastInterstitialViewModel interstitial = new VastInterstitialViewModel();
        InterstitialListenerAdapter views = new InterstitialListenerAdapter(interstitial);
        views.onCloseButtonVisible();
        views.onSkip();
        views.onClose();
        new ViewModelRunnable(interstitial, 1).run();
        VastRewardedViewModel rewarded = new VastRewardedViewModel();
        RewardedViewListener rewardedViews = new RewardedViewListener(rewarded);
        rewardedViews.onCloseButtonVisible();
        rewardedViews.onClose();
        new ViewModelTask(rewarded, 1).run();
        new ViewActionRunnable(new NextGenAdView(), 0).run();
        AppSession.log("smaato: interstitial close button shown " + interstitial.closeButtonVisible + ", skipped " + interstitial.skipped
                + ", closed " + interstitial.closed + "; rewarded closed " + rewarded.closed + " (clicked " + rewardedViews.hasImpressionBeenClicked() + ")");

        AppSession.log("rendering: log message \"" + new NextGenInfoListener("radial", 1).get_2() + "\", \""
                + new AdvertisingIdListener("ifa-7", false).get_2() + "\"");
        Object map = DataUtils.INSTANCE.normalizeJson(new JSONObject("{\"cta\":{\"url\":\"https%3A%2F%2Fexample.com%2Fa%20b\"}}"));
        AppSession.log("rendering: ad JSON as map " + map + ", click URL decoded "
                + DataUtils.INSTANCE.safeUrlDecode("https%3A%2F%2Fexample.com%2Fa%20b"));
    }
}
