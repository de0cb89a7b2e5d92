/*
 * Tracks SDK start with state 0 (not started or failed), 1 (in progress) and 2 (complete). The
 * first addListener while idle moves to 1 and returns true, so that caller starts the SDK; later
 * listeners queue until the outcome. Success brings up the other modules and posts a dispatch.
 * Failure posts markFailed, which stores the error, returns state to 0 and notifies queued
 * listeners once, so the next addListener begins a new attempt.
 */
package com.lormetix.adn.startup;

import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.analytics.Analytics;
import com.lormetix.adn.device.DeviceInfo2;
import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.core.StartupModule;
import com.lormetix.adn.env.AndroidEnvironment;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.filter.RequestBuilder;
import com.lormetix.adn.filter.StoreChecker;
import com.lormetix.adn.filter.VideoStatsGate;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.managers.OnStartListener;
import com.lormetix.adn.managers.localt.LocalTokenStore;
import com.lormetix.adn.params.EventParams;
import com.lormetix.adn.player.PlayerFacade;
import com.lormetix.adn.security.TuringTokenProvider;
import com.lormetix.adn.sensor.SensorRegistry;
import com.lormetix.adn.toast.TaskScheduler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责记录 SDK 的启动状态，并广播启动结果。
 * <p>
 * 外部通过 {@link #addListener(OnStartListener)} 订阅结果，内部通过 {@link #dispatchStart()} / {@link #dispatchFailure(LormeTixAdError)}
 * 通知所有监听器，并更新状态。
 */
public class StartGate implements OnStartListener {

    // 当前状态
    public int state = 0;
    // 启动错误（如果有）
    public LormeTixAdError startError = null;
    // 监听器列表
    public final List listeners = new ArrayList();

    /**
     * 注册启动结果监听；返回 true 表示需要由调用方发起启动。
     */
    public boolean addListener(OnStartListener l) {
        // Once complete, late listeners are answered at once with the stored result instead of
        // being queued.
        if (state == 2) {
            // 认为已经完成
            if (l == null) {
                return false;
            }
            if (startError == null) {
                l.onStartComplete();
            } else {
                l.onStartFailed(startError);
            }
            return false;
        }

        if (state == 1) {
            // 已经在进行中, 需要加入监听
            if (l != null) {
                listeners.add(l);
            }
            return false;
        }

        // 准备开始, 将本 listener 加入, 并返回 true
        state = 1;
        if (l != null) {
            listeners.add(l);
        }
        return true;
    }

    public void dispatchStart() {
        TaskScheduler.post(new com.smaato.sdk.ng.views.DispatchRunnable(this, 9));
    }

    public final void reportInit() {
        RequestBuilder adReq = RequestBuilder.createDefaultRequest();

        JSONObject json = adReq.toJsonObject();
        HttpRequest rq = new HttpRequest(DeviceInfo2.getEndpoint(), HttpRequest.Method2.POST, json.toString().getBytes());
        HttpClient.getInstance().send(rq);
    }

    /**
     * 接收启动成功回调，通知所有监听器并初始化各模块。
     */
    @Override
    public void onStartComplete() {

        // The dispatch is posted, so it does not run inside this call; the module set-up below
        // continues immediately.
        dispatchStart();

        StartupModule.getInstance().onSdkStarted();

        EventParams.getInstance().setEnvironment(
                new AndroidEnvironment()
        );

        reportInit();
        TuringTokenProvider.getInstance().init(SdkManager.getInstance().getAppContext());

        LocalTokenStore.getInstance().refresh();

        StoreChecker.getInstance().refreshAsync();

        SensorRegistry.getInstance().loadSensors();

        EventDispatcher.init(true);

        Logger2.setEnabled(true);
        Analytics.getInstance().start();

        VideoStatsGate.getInstance().loadConfig();

        ActiveTimeTracker.getInstance().start();

        PlayerFacade.prewarmSafe();
    }

    /**
     * 接收启动失败回调，透出错误并清理状态。
     */
    @Override
    public void onStartFailed(LormeTixAdError error) {
        // Listener notification is posted, while event dispatch and logging are switched off right
        // away.
        dispatchFailure(error);
        EventDispatcher.init(false);
        Logger2.setEnabled(false);
    }

    public void dispatchFailure(LormeTixAdError e) {
        TaskScheduler.post(() -> markFailed(e));
    }

    public final void markComplete() {
        startError = null;
        state = 2;
        // 清理并通知状态
        List<OnStartListener> snapshot = new ArrayList<>(listeners);
        listeners.clear();

        for (OnStartListener l : snapshot) {
            l.onStartComplete();
        }
    }

    public final void markFailed(LormeTixAdError e) {
        startError = e;
        // Back to 0 rather than 2, so the next addListener returns true and a retry can start;
        // startError stays set until markComplete clears it.
        state = 0;

        List<OnStartListener> snapshot = new ArrayList<>(listeners);
        listeners.clear();

        for (OnStartListener l : snapshot) {
            l.onStartFailed(e);
        }
    }
}
