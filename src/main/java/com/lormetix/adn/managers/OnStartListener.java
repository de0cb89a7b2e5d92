package com.lormetix.adn.managers;

import com.lormetix.adn.ads.LormeTixAdError;

/** Result of an SDK start. */
public interface OnStartListener {
    void onStartComplete();

    void onStartFailed(LormeTixAdError error);
}
