/*
 * Like NamedObserver, but the target is a ChildItemBinding. Each update sets the observed value on
 * the transformer under the stored key, and TransformArgs pairs the transformer with that key as
 * the observer's arg.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.item.ChildItemBinding;
import com.lormetix.adn.view.ViewNode;

public class TransformObserver extends DataObserver {

  public static class TransformArgs {
    public ChildItemBinding transformer;
    public String key;

    public TransformArgs(ChildItemBinding transformer, String key) {
      this.transformer = transformer;
      this.key = key;
    }
  }

  public TransformObserver(ViewNode viewNode, AttributeNode attr, TransformArgs args) {
    super(viewNode, attr, args);
  }

  @Override
  public void onUpdate(DataBus bus) {
    TransformArgs args = (TransformArgs) arg;
    args.transformer.setValue(args.key, this.key.getValue(bus));
  }
}
