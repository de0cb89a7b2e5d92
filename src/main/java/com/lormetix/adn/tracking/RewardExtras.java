/*
 * Copies reward_count and reward_item from the caller's show extras into the response's reward
 * data, but only when the per-ad config value skcre is 1 and extras were given.
 */
package com.lormetix.adn.tracking;

import java.util.Map;

import org.json.JSONException;

import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.response.AdResponse2;

public abstract class RewardExtras {
  public static void applyRewardExtras(
      AdResponse2 response, Map extra) {
    if (ConfigReader.getIntForAd("skcre", 0, response) == 1 && extra != null) {
      Object count = extra.get("reward_count");
      Object item = extra.get("reward_item");

      // Each key is applied only for the exact type: a count given as a Long or a String is
      // ignored. A JSONException skips that key without stopping the other.
      if (count instanceof Integer) {
        try {
          response.getRewardData().put("reward_count", ((Integer) count).intValue());
        } catch (JSONException e2) {
          e2.toString();
        }
      }

      if (item instanceof String) {
        try {
          response.getRewardData().put("reward_item", ((String) item));
        } catch (JSONException e1) {
          e1.toString();
        }
      }
    }
  }
}
