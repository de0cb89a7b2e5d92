/*
 * Parses the observed value's string form as a JSON array and hands the array to the Animation.
 * Text that is not a JSON array is ignored, and the animation keeps its previous data.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.model.Animation;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.view.ViewNode;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayObserver extends DataObserver {

  public JsonArrayObserver(ViewNode viewNode, AttributeNode attr, Animation fetchObj) {
    super(viewNode, attr, fetchObj);
  }

  @Override
  public void onUpdate(DataBus bus) {
    String value = key.getValue(bus).toString();
    try {
      ((Animation) arg).setData(new JSONArray(value));
    }
    catch(JSONException e) { }
  }

}
