package com.lormetix.adn.ads.appopen;

import com.lormetix.adn.ads.BaseAdListener;

/** Listener of an app-open ad. */
public interface AppOpenAdListener extends BaseAdListener {
}
