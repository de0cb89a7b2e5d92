/*
 * Protobuf-lite builder that stores two ByteString fields into a WebViewManager message through
 * its static setters, calling copyOnWrite before each one.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public NestedMessageBuilder(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void setPrimary(com.google.protobuf.ByteString value) {
      // The ByteString is passed through as given, and this builder does no text encoding.
      this.copyOnWrite();
      WebViewManager.setPrimary((WebViewManager) this.instance, value);
   }

   public final void setSecondary(com.google.protobuf.ByteString value) {
      this.copyOnWrite();
      WebViewManager.setSecondary((WebViewManager) this.instance, value);
   }
}
