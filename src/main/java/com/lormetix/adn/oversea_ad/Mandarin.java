package com.lormetix.adn.oversea_ad;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.EventCallback;

/** Sends the touch-batch reports through the SDK's event reports (event 6001100, key and type). */
public final class Mandarin {
    public static final int EVENT_TOUCH_BATCH = 6001100;

    public static void report(RequestKey key) {
        EventDispatcher.reportWithCallback(EVENT_TOUCH_BATCH, null,
                new EventCallback().put("key", key.buildKey()).put("type", key.type));
    }
}
