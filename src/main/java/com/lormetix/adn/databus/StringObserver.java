/*
 * Writes the observed value into its view node, passing the string given at creation as the first
 * argument to setExpressionValue.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.view.ViewNode;

public class StringObserver extends DataObserver {

  public StringObserver(ViewNode viewNode, AttributeNode attr, String arg) {
    super(viewNode, attr, arg);
  }

  @Override
  public void onUpdate(DataBus bus) {
    source.setExpressionValue((String) arg, key.getValue(bus));
  }

}
