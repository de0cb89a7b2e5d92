/*
 * Builder for the field-less message; it only hands the default instance to the protobuf-lite base
 * builder.
 */
package com.moloco.sdk;

public final class EmptyMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public EmptyMessageBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
