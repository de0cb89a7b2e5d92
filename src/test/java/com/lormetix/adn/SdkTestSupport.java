package com.lormetix.adn;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.config.SdkInitializer;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.consent.TcfConsentReader;
import com.lormetix.adn.device.DeviceInfo2;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.startup.StartGate;
import com.norlano.adapter.LormeTixInitManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Puts the SDK's process-wide state back to "never started" and points it at a stand-in server. */
public final class SdkTestSupport {
    private SdkTestSupport() {
    }

    public static void reset(AdServiceStandIn service) throws Exception {
        set(LormeTixInitManager.class, null, "sInstance", null);
        set(LormeTixAdSdk.class, LormeTixAdSdk.getInstance(), "startGate", new StartGate());
        SdkInitializer.getInstance().started.set(false);
        SdkInitializer.getInstance().retryCount = 0;
        EventDispatcher.initState.set(null);
        EventDispatcher.pendingEvents.clear();
        // a click an earlier test left waiting on its in-app landing page (never closed there) still counts
        com.lormetix.adn.action.ClickDispatcher.activeClicks.set(0);
        ConsentGate.setBlockedKeys(new JSONArray());
        ConsentGate.setBlockedEventIds(new JSONArray());
        ConsentGate.setGranted(true);
        // each test has a new application, with its own default preferences
        TcfConsentReader.getInstance().prefs = null;
        RemoteConfig.getInstance().applyConfig(new JSONObject(), false);
        DeviceInfo2.setServerUrl(service == null ? null : service.url());
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Runs the main looper until {@code done} holds; fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }
}
