/*
 * Protobuf-lite builder for an EventDetail message that holds layout sizes as ints. Each setter
 * first calls copyOnWrite and then passes the value to the matching static EventDetail setter,
 * which writes the field.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public IntFieldsBuilder(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void setWidth(int value) {
      // Without this copy, changing the builder after build would also change the message that
      // build returned.
      this.copyOnWrite();
      EventDetail.setWidth((EventDetail) this.instance, value);
   }

   public final void setHeight(int value) {
      this.copyOnWrite();
      EventDetail.setHeight((EventDetail) this.instance, value);
   }

   public final void setMarginTop(int value) {
      this.copyOnWrite();
      EventDetail.setMarginTop((EventDetail) this.instance, value);
   }

   public final void setMarginBottom(int value) {
      this.copyOnWrite();
      EventDetail.setMarginBottom((EventDetail) this.instance, value);
   }

   public final void setPadding(int value) {
      this.copyOnWrite();
      EventDetail.setPadding((EventDetail) this.instance, value);
   }
}
