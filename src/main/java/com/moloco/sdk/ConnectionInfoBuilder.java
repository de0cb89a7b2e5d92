/*
 * Builder that ConnectionInfo.dynamicMethod and ConnectionInfo.newBuilder produce from the default
 * instance; it declares no setters of its own.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConnectionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConnectionInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
