/*
 * Four slide directions, each holding a string key returned by getKey; SlideEffect uses Left and
 * Right for the X axis and Up and Down for Y.
 */
package io.bidmachine.rendering.model.animation.effect;

import io.bidmachine.util.WebViewManager;

public enum Direction implements WebViewManager {

    Left("left"),
    Right("right"),
    Up("up"),
    Down("down");

    public final String key;

    Direction(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
