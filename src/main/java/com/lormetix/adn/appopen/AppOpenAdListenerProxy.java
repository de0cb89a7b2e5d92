/*
 * Forwards each ad callback to the app's listener by posting it through TaskScheduler instead of
 * calling it on the reporting thread. The target is read when the posted task runs, not when the
 * event arrives. A setListener call in between therefore redirects pending events, and a null
 * listener drops them without error.
 */
package com.lormetix.adn.appopen;

import com.lormetix.adn.toast.TaskScheduler;

import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.BaseAdListener;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;

public class AppOpenAdListenerProxy implements AppOpenAdListener {

    /**
     * A plain, non-volatile field. setListener writes it and the posted tasks read it, and it
     * stays null until AppOpenAd.loadAd sets it.
     */
    public AppOpenAdListener listener;

    /**
     * Replaces the target rather than adding one, so exactly one listener receives events at a
     * time.
     */
    public void setListener(AppOpenAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(LormeTixAd ad) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                // Copying the field into a local means the null check and the call use the same
                // reference, even if setListener runs in between.
                BaseAdListener current = listener;
                if (current != null) {
                    current.onAdLoaded(ad);
                }
            }
        });
    }

    @Override
    public void onAdImpression(LormeTixAd ad) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener current = listener;
                if (current != null) {
                    current.onAdImpression(ad);
                }
            }
        });
    }

    @Override
    public void onAdClicked(LormeTixAd ad) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener current = listener;
                if (current != null) {
                    current.onAdClicked(ad);
                }
            }
        });
    }

    @Override
    public void onAdDismissed(LormeTixAd ad) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener current = listener;
                if (current != null) {
                    current.onAdDismissed(ad);
                }
            }
        });
    }

    @Override
    public void onAdFailed(LormeTixAdError error) {
        // A load failure carries only the error, so unlike the other callbacks there is no ad to
        // pass along.
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener current = listener;
                if (current != null) {
                    current.onAdFailed(error);
                }
            }
        });
    }

    @Override
    public void onAdShowFailed(LormeTixAd ad, LormeTixAdError error) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener current = listener;
                if (current != null) {
                    current.onAdShowFailed(ad, error);
                }
            }
        });
    }

    @Override
    public void onUserEarnedReward(LormeTixAd ad, RewardItem reward) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                BaseAdListener current = listener;
                if (current != null) {
                    current.onUserEarnedReward(ad, reward);
                }
            }
        });
    }
}
