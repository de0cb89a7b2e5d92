/*
 * Mutable settings holder: an enabled flag defaulting true plus two HashMaps.
 */
package com.lormetix.adn.shared;

import java.util.HashMap;
import java.util.Map;

public class SdkSettings {
  public boolean enabled = true;
  public Map extras = new HashMap();
  public Map params = new HashMap();
}
