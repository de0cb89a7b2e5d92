package io.bidmachine.util;

/** A value that is written and parsed under a text key (animation directions, anchors). */
public interface WebViewManager {
    String getKey();
}
