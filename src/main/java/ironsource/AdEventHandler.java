package ironsource;

import ads.AdError;
import ads.AdInfo;

import com.ironsource.mediationsdk.logger.IronLog;

/** The interstitial ad unit's listener: logs each event the SDK reports. */
public final class AdEventHandler implements AdEventListener {
    @Override
    public void onAdLoaded(AdInfo adInfo) {
        IronLog.API.info("onAdLoaded: " + adInfo);
    }

    @Override
    public void onAdLoadFailed(AdError error) {
        IronLog.API.info("onAdLoadFailed: " + error);
    }

    @Override
    public void onAdDisplayed(AdInfo adInfo) {
        IronLog.API.info("onAdDisplayed: " + adInfo);
    }

    @Override
    public void onAdDisplayFailed(AdError error, AdInfo adInfo) {
        IronLog.API.info("onAdDisplayFailed: " + error + ", " + adInfo);
    }

    @Override
    public void onAdInfoChanged(AdInfo adInfo) {
        IronLog.API.info("onAdInfoChanged: " + adInfo);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        IronLog.API.info("onAdClicked: " + adInfo);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        IronLog.API.info("onAdClosed: " + adInfo);
    }
}
