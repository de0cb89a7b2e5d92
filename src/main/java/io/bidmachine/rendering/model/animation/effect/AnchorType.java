/*
 * Anchors a slide offset to the view itself or to the screen; getKey returns each constant's
 * string key.
 */
package io.bidmachine.rendering.model.animation.effect;

import io.bidmachine.util.WebViewManager;

public enum AnchorType implements WebViewManager {

    Self("self"),
    Screen("screen");

    public final String key;

    AnchorType(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
