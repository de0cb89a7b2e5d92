package com.lormetix.adn.web;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lormetix.adn.action.ClickContext;
import com.lormetix.adn.action.ClickDispatcher;
import com.lormetix.adn.action.ClickOptions;
import com.lormetix.adn.ads.BaseAdListener;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.launcher.WebViewLauncher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.util.WebResourceFilter;
import com.lormetix.adn.webview.FullscreenWebAd;

/**
 * Shows a loaded ad full screen with the SDK's web renderer ({@link FullscreenWebAd} in its host
 * activity): the ad's page loaded is the impression (trackers called), a navigation the user
 * starts on the shown page is a click (run by action.ClickDispatcher), the screen's end is the
 * dismissal. A page that fails to
 * load, or an ad without a page, ends in onAdShowFailed.
 */
public final class WebViewManager {
    private final AdResponse2 response;

    private WebViewManager(AdResponse2 response) {
        this.response = response;
    }

    public static WebViewManager forAd(AdResponse2 response) {
        return new WebViewManager(response);
    }

    public void show(Context context) {
        final BaseAdListener adListener = response.showListener;
        final LormeTixAd ad = response.lormeTixAd != null ? response.lormeTixAd
                : new LormeTixAd.NoAd(response.getFormat(), response.getPlacementId());
        // An ad whose answer carries a template (render mode 1) is built into native views.
        if (response.getRenderMode() == 1 && response.getTemplate() != null) {
            launchTemplate(context, ad, adListener);
            return;
        }
        final String url = response.getAdUrl();
        if (TextUtils.isEmpty(url)) {
            if (adListener != null) {
                adListener.onAdShowFailed(ad, AdErrors.UNKNOWN_ERROR.toLormeTixAdError());
            }
            return;
        }
        final boolean[] shown = new boolean[1];
        final FullscreenWebAd screen = new FullscreenWebAd(url, response, AdLogEntry.from(response),
                SystemClock.elapsedRealtime(), new FullscreenWebAd.CloseListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    shown[0] = true;
                    for (String tracker : response.getImpressionTrackers()) {
                        WebResourceFilter.requestUrl(tracker, true);
                    }
                    if (adListener != null) {
                        adListener.onAdImpression(ad);
                    }
                } else if (adListener != null) {
                    adListener.onAdShowFailed(ad, AdErrors.UNKNOWN_ERROR.toLormeTixAdError());
                }
            }
        }) {
            @Override
            public void onAfterCreate(Bundle savedInstanceState) {
                super.onAfterCreate(savedInstanceState);
                if (this.webView != null) {
                    this.webView.setClient(new FullscreenWebViewClient() {
                        @Override
                        public void onUrlChanged(String changed) {
                            if (shown[0] && !url.equals(changed)) {
                                onClick(adListener, ad, null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                if (shown[0] && adListener != null) {
                    if (response.getFormat() == LormeTixAdFormat.REWARDED) {
                        adListener.onUserEarnedReward(ad, new RewardItem(
                                response.getRewardData().optString("reward_item", ""),
                                response.getRewardData().optInt("reward_count", 0)));
                    }
                    adListener.onAdDismissed(ad);
                }
            }
        };
        try {
            WebViewLauncher.launch(context, screen);
        } catch (Throwable launchFail) {
            screen.cancel();
            if (adListener != null) {
                adListener.onAdShowFailed(ad, AdErrors.UNKNOWN_ERROR.toLormeTixAdError());
            }
        }
    }

    private void launchTemplate(Context context, LormeTixAd ad, BaseAdListener adListener) {
        TemplateAdScreen screen = new TemplateAdScreen(response, ad, touch -> onClick(adListener, ad, touch));
        try {
            screen.launch(context);
        } catch (Throwable launchFail) {
            if (adListener != null) {
                adListener.onAdShowFailed(ad, AdErrors.UNKNOWN_ERROR.toLormeTixAdError());
            }
        }
    }

    /** The SDK's click chain takes the click (report, trackers, deeplink, store or landing page). */
    private void onClick(BaseAdListener adListener, LormeTixAd ad, com.lormetix.adn.click.TouchEvent touch) {
        ClickContext click = new ClickContext.Builder(response).fromOptions(new ClickOptions(response)).build();
        click.touch = touch;
        ClickDispatcher.dispatch(click, null);
        if (adListener != null) {
            adListener.onAdClicked(ad);
        }
    }
}
