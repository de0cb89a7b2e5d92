package com.lormetix.adn.web;

/** Controls an ad's view on screen. */
public final class AdViewController {
    private AdViewController() {
    }

    /** Told on each check whether the ad's view is visible enough. */
    public interface VisibilityCallback {
        void onVisible();

        void onHidden();
    }
}
