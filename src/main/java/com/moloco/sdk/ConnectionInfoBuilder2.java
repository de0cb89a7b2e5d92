/*
 * Builds a ConnectionInfo2 protobuf-lite message by passing a carrier string and a ConnectionType3
 * value to static setters on the message class.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConnectionInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ConnectionInfoBuilder2(GeneratedMessageLite instance) {
      super(instance);
   }

   public final void setCarrier(String value) {
      // Copying first keeps a message already returned by build unchanged when this builder is
      // reused.
      this.copyOnWrite();
      ConnectionInfo2.setCarrier((ConnectionInfo2) this.instance, value);
   }

   public final void setConnectionType(ConnectionType3 value) {
      this.copyOnWrite();
      ConnectionInfo2.setConnectionType((ConnectionInfo2) this.instance, value);
   }
}
