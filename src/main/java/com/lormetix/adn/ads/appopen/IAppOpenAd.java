package com.lormetix.adn.ads.appopen;

import com.lormetix.adn.ads.AdConfig;

/** The app-open ad as the app uses it. */
public interface IAppOpenAd {
    void loadAd(AdConfig adConfig, AppOpenAdListener listener);
}
