package com.lormetix.adn.managers;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.config.SdkInitializer;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.startup.StartGate;
import com.lormetix.adn.util.ActivityTracker;
import com.lormetix.adn.util.AppStateMonitor;
import com.lormetix.adn.util.BidderTokens;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SDK's public entry. {@link #init} sets up the shared state (SdkManager) and, once, the
 * app's foreground and activity tracking (AppStateMonitor, ActivityTracker); then the first
 * caller starts: consent preferences are read (ConsentGate), then the remote config is fetched
 * and applied (SdkInitializer); StartGate starts the modules and answers every listener.
 */
public final class LormeTixAdSdk {
    private static final LormeTixAdSdk INSTANCE = new LormeTixAdSdk();

    private final StartGate startGate = new StartGate();
    private final Set<AdInfo> adTypes = new CopyOnWriteArraySet<>();
    private boolean lifecycleWatched;

    public interface BidderTokenCallback {
        void onSuccess(String token);

        void onFailure(LormeTixAdError error);
    }

    private LormeTixAdSdk() {
    }

    public static LormeTixAdSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(LormeTixAdSdkInitConfig config, OnStartListener listener) {
        if (config == null || config.context == null) {
            fail(listener, AdErrors.INVALID_CONFIG.toLormeTixAdError());
            return;
        }
        if (TextUtils.isEmpty(config.appId)) {
            fail(listener, AdErrors.NO_APP_ID.toLormeTixAdError());
            return;
        }
        if (!startGate.addListener(listener)) {
            return;
        }
        Context context = config.context.getApplicationContext();
        SdkManager.getInstance().initialize(context, config.appId, true);
        if (!lifecycleWatched) {
            lifecycleWatched = true;
            AppStateMonitor.getInstance().init(context);
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
            }
        }
        ConsentGate.getInstance().start(new OnStartListener() {
            @Override
            public void onStartComplete() {
                SdkInitializer.getInstance().start(startGate);
            }

            @Override
            public void onStartFailed(LormeTixAdError error) {
                startGate.onStartFailed(error);
            }
        });
    }

    private static void fail(OnStartListener listener, LormeTixAdError error) {
        if (listener != null) {
            listener.onStartFailed(error);
        }
    }

    public boolean isStarted() {
        return startGate.state == 2 && startGate.startError == null;
    }

    public Context getContext() {
        return SdkManager.getInstance().getAppContext();
    }

    /** A token for header bidding, made from the SDK's request data. */
    public void fetchBidderToken(BidderTokenCallback callback) {
        BidderTokens.fetchBidderToken(callback);
    }

    /** Ad types register themselves when their class loads. */
    public void register(AdInfo adInfo) {
        if (adInfo != null) {
            adTypes.add(adInfo);
        }
    }

    public Set<AdInfo> getRegisteredTypes() {
        return adTypes;
    }

    /** Called after each remote config is applied. */
    public static void onConfigApplied() {
        com.lormetix.adn.log.Logger2.log("config applied, ad types " + INSTANCE.adTypes);
    }
}
