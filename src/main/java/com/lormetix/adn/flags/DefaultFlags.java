/*
 * Fixed SdkSettings implementation: always allowed, scale 1, never compact, with no state.
 */
package com.lormetix.adn.flags;

import com.lormetix.adn.core.SdkSettings;

public class DefaultFlags implements SdkSettings {
  @Override
  public boolean isAllowed() {
    return true;
  }

  @Override
  public float getScale() {
    return 1;
  }

  @Override
  public boolean isCompact() {
    return false;
  }
}
