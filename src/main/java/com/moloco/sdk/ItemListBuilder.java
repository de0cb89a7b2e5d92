/*
 * Builder that edits an ItemListMessage under construction: every mutator calls copyOnWrite and
 * then passes the builder's instance to the matching static ItemListMessage helper.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.ArrayList;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public final void setItems(ArrayList values) {
    // Copying first keeps messages already returned by build, and the shared default instance,
    // unchanged by this edit.
    copyOnWrite();
    ItemListMessage.setItems((ItemListMessage) instance, values);
  }

  public final void setLabel(String value) {
    copyOnWrite();
    ItemListMessage.setLabel((ItemListMessage) instance, value);
  }

  /**
   * Follows the same copy-then-delegate order as the setters, so clearing never alters a message
   * already built.
   */
  public final void clearItems() {
    copyOnWrite();
    ItemListMessage.clearItems((ItemListMessage) instance);
  }

  public final void setKey(String value) {
    copyOnWrite();
    ItemListMessage.setKey((ItemListMessage) instance, value);
  }

  public final void setValue(String value) {
    copyOnWrite();
    ItemListMessage.setValue((ItemListMessage) instance, value);
  }

  public ItemListBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
