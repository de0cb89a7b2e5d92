/*
 * Builder for EmptyMessage2 that adds no setters, since that message has no fields to set.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyMessageBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
