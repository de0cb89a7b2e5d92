/*
 * App-open ad that registers its format with the SDK when the class loads and sends loadAd through
 * a listener proxy. The constructor creates one proxy, and each loadAd call swaps the app's
 * listener into it before the base-class load starts.
 */
package com.lormetix.adn.appopen;

import android.content.Context;

import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.appopen.IAppOpenAd;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.model.AdInfo;

public class AppOpenAd extends com.lormetix.adn.base.BaseAdInstance implements IAppOpenAd {

    static {
        LormeTixAdSdk.getInstance().register(AdInfo.APPOPEN);
    }


    public AppOpenAd(Context context, String placementId) {
        super(context, placementId, LormeTixAdFormat.APP_OPEN, new AppOpenAdListenerProxy(), false);
    }

    @Override
    public void loadAd(AdConfig adConfig, AppOpenAdListener listener) {
        ((AppOpenAdListenerProxy) this.listener).setListener(listener);
        load(adConfig);
    }

}
