/*
 * On each frame tick, checks whether the tracked view meets the configured visibility percentage
 * and calls onVisible or onHidden on the callback.
 */
package com.lormetix.adn.tracking;

import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.ref.ViewRef;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.util.ViewVisibility;
import com.lormetix.adn.web.AdViewController;

public class ViewVisibilityPoller extends ViewAttachListener {
  public final int visibilityThreshold;
  public AdViewController.VisibilityCallback callback;

  public ViewVisibilityPoller(
      AdResponse2 response, ViewRef weakView, AdViewController.VisibilityCallback callback) {
    super(weakView);
    // Read per ad from config key bmvira and defaults to 50 when absent.
    visibilityThreshold = ConfigReader.getIntForAd("bmvira", 50, response);
    this.callback = callback;
  }

  @Override
  public boolean onTick(long currentMillis) {
    // A null view from getAttachedView is passed straight to ViewVisibility.
    final boolean isVisible =
        ViewVisibility.isVisible(getAttachedView(), visibilityThreshold, true);
    if (!isVisible) {
      callback.onHidden();
    } else {
      callback.onVisible();
    }
    return false;
  }

  @Override
  public void release() {
    super.release();
    callback = null;
  }
}
