/*
 * Holds one mutable request JSONObject and one mutable response JSONObject, both initially empty.
 */
package com.lormetix.adn.shared;

import org.json.JSONObject;

public class JsonHolder {
  public JSONObject requestJson = new JSONObject();
  public JSONObject responseJson = new JSONObject();
}
