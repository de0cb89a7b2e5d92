/*
 * Builder for a generated protobuf-lite message, created from a given default instance, adding no
 * setters of its own.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DefaultBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
