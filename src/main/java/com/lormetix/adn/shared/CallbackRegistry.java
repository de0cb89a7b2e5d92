/*
 * Holds one mutable HashMap of entries with no access logic.
 */
package com.lormetix.adn.shared;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
  public Map entries = new HashMap();
}
