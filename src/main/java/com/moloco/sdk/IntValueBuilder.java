/*
 * Protobuf-lite builder for an IntSetting message: its one setter copies the instance if needed,
 * then stores the count through IntSetting.setCount.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public IntValueBuilder(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void setCount(int value) {
      this.copyOnWrite();
      IntSetting.setCount((IntSetting) this.instance, value);
   }
}
