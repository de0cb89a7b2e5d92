package com.lormetix.adn.oversea_ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.Proxy;

/**
 * Watches the app's screens: each resumed screen's name goes to the batcher (what 1), and its
 * window's touches as Cherry samples (what 2), before the screen handles them.
 */
public final class ActivityWindowHook implements Application.ActivityLifecycleCallbacks {
    public final EventBatchHandler batcher;

    public ActivityWindowHook(EventBatchHandler batcher) {
        this.batcher = batcher;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final String name = activity.getClass().getName();
        batcher.obtainMessage(1, name).sendToTarget();
        final Window window = activity.getWindow();
        final Window.Callback original = window.getCallback();
        if (original == null || Proxy.isProxyClass(original.getClass())) {
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    if ("dispatchTouchEvent".equals(method.getName()) && args[0] instanceof MotionEvent) {
                        MotionEvent event = (MotionEvent) args[0];
                        Cherry cherry = Cherry.obtain();
                        cherry.name = name;
                        cherry.action = event.getActionMasked();
                        cherry.timestamp = System.currentTimeMillis();
                        cherry.x = event.getRawX();
                        cherry.y = event.getRawY();
                        cherry.deviceId = event.getDeviceId();
                        cherry.source = event.getSource();
                        cherry.flags = event.getFlags();
                        batcher.obtainMessage(2, cherry).sendToTarget();
                    }
                    return method.invoke(original, args);
                }));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
