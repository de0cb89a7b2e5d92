/*
 * Builder whose single setter writes the byte-size field of a DataSizeMessage under construction.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DsizeBytesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public final void setDsizeBytes(long value) {
    // copyOnWrite must run first so that a message already built, or the shared default instance,
    // is not changed.
    copyOnWrite();
    DataSizeMessage.setDsizeBytes((DataSizeMessage) instance, value);
  }

  public DsizeBytesBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
