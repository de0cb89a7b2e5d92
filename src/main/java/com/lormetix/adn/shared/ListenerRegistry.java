/*
 * Holds two mutable HashMaps, byId and byName, with no access logic.
 */
package com.lormetix.adn.shared;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry {
  public Map byId = new HashMap();
  public Map byName = new HashMap();
}
