/*
 * Callbacks for an ad's lifecycle: loading, display with or without error, info changes, clicks
 * and closing.
 */
package ironsource;

import ads.AdError;
import ads.AdInfo;

public interface AdEventListener {

    void onAdLoaded(AdInfo adInfo);

    void onAdLoadFailed(AdError error);

    void onAdDisplayed(AdInfo adInfo);

    void onAdDisplayFailed(AdError error, AdInfo adInfo);

    void onAdInfoChanged(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

}
