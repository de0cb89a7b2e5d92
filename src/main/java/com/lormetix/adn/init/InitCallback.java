package com.lormetix.adn.init;

import com.lormetix.adn.log.Logger2;

/** Hears whether event sending was switched on or off at start. */
public class InitCallback {
    public void onInit(boolean enabled) {
        Logger2.log("event sender " + (enabled ? "on" : "off"));
    }
}
