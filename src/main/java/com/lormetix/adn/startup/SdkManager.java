/*
 * Holds SDK-wide state in volatile fields of a lazily created singleton. init fills the
 * application context, app config, device info and event store in that order. It then registers
 * modules that read those fields. The getters return whatever was last assigned, which is null
 * before init.
 */
package com.lormetix.adn.startup;

import android.content.Context;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.config.ConfigProvider;
import com.lormetix.adn.dependencies.AppDependencies;
import com.lormetix.adn.info.AppInfo;
import com.lormetix.adn.info.DeviceInfo2;
import com.lormetix.adn.info.NetworkInfoProvider;
import com.lormetix.adn.net.NetworkSetup;
import com.lormetix.adn.core.EventStore;
import com.lormetix.adn.core.PlayerOptions;
import com.lormetix.adn.settings.ConfigManager2;
import com.lormetix.adn.util.DebugFlags;

/**
 * SdkManager 持有 SDK 启动期的共享状态（应用上下文、应用配置、设备信息、事件存储），
 * 并负责把各模块注册到统一的依赖入口（例如 {@link AppDependencies}）。
 * SdkManager 以单例形式暴露。
 */
public class SdkManager {

    public volatile EventStore eventStore;

    public volatile AppInfo adConfig;

    public volatile DeviceInfo2 deviceInfo;

    // Application Context，避免持有 Activity。
    public volatile Context appContext;

    public SdkManager() {
    }

    public static SdkManager getInstance() {
        return Holder.INSTANCE;
    }

    public static abstract class Holder {
        public static SdkManager INSTANCE = new SdkManager();
    }

    public final void init(final Context ctx, String appId, boolean prod) {
        // The application context is stored so no Activity is retained; it must be set before
        // DeviceInfo2 and registerComponents use it.
        appContext = ctx.getApplicationContext();
        adConfig = new AppInfo(appId, ctx, DebugFlags.forContext(ctx), prod);
        deviceInfo = new DeviceInfo2(appContext);
        eventStore = new EventStore(appId, ctx, DebugFlags.forContext(ctx));

        registerComponents();
    }

    public synchronized boolean initialize(Context c, String appId, boolean prod) {
        // Synchronized so concurrent callers do not interleave field assignment; each call
        // rebuilds every field and returns true once init completes.
        init(c, appId, prod);
        return true;
    }

    /**
     * 返回共享的 {@link DeviceInfo2} 实例。
     */
    public DeviceInfo2 getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Reads appContext and eventStore, so it must run after init assigns them.
     */
    public final void registerComponents() {

        PlayerOptions playerOpts = new PlayerOptions("2.0.2", 0, false);

        // 初始化 App 依赖中心
        AppDependencies.getInstance()
                .init(appContext, eventStore, playerOpts, new NetworkInfoProvider());

        // 初始化远端配置
        ConfigManager2.getInstance().setProvider(new ConfigProvider());

        // 为网络层注入 HttpClient
        NetworkSetup.install(HttpClient.getInstance());
    }


    /**
     * 刷新设备信息。
     */
    public void release() {
        // Only refreshes device info. deviceInfo is null until init has run.
        deviceInfo.refresh();
    }

    public AppInfo getAdConfig() {
        return adConfig;
    }

    public Context getAppContext() {
        return appContext;
    }


}
