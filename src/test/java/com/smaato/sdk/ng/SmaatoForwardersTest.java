package com.smaato.sdk.ng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.ng.interstitial.viewModel.InterstitialListenerAdapter;
import com.smaato.sdk.ng.interstitial.viewModel.VastInterstitialViewModel;
import com.smaato.sdk.ng.rewarded.viewModel.RewardedViewListener;
import com.smaato.sdk.ng.rewarded.viewModel.VastRewardedViewModel;

import org.junit.Test;

/** The ad SDK's view callbacks and listeners as its views call them. */
public class SmaatoForwardersTest {

    @Test
    public void viewCallbacksReachTheViewModels() {
        VastInterstitialViewModel interstitial = new VastInterstitialViewModel();
        InterstitialListenerAdapter adapter = new InterstitialListenerAdapter(interstitial);
        adapter.onCloseButtonVisible();
        adapter.onSkip();
        adapter.onClose();
        assertTrue(interstitial.closeButtonVisible && interstitial.skipped && interstitial.closed);

        VastRewardedViewModel rewarded = new VastRewardedViewModel();
        rewarded.clicked = true;
        RewardedViewListener listener = new RewardedViewListener(rewarded);
        assertTrue(listener.hasImpressionBeenClicked());
        listener.onCloseButtonVisible();
        listener.onClose();
        assertTrue(rewarded.closeButtonVisible && rewarded.closed);
    }

    @Test
    public void listenerMessagesAndAdvertisingId() {
        assertEquals("Incorrect gradient type parameter - radial", new NextGenInfoListener("radial", 1).get_2());
        assertEquals("Not found animation effect name - spin", new NextGenInfoListener("spin", 4).get_2());
        assertEquals("Unsupported animation effect - zoom", new NextGenInfoListener("zoom", 9).get_2());
        UserDataManager users = new UserDataManager();
        new AdvertisingIdListener(users, true).onNextGenAdvertisingIdFinish("ifa-1", false);
        assertEquals("ifa-1", users.advertisingId);
    }
}
