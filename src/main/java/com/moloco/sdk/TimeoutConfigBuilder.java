/*
 * Builder whose working message is cast to ConnectionType2, so it must be made from that type's
 * default instance. setTimeoutMs copies on write, then forwards the int unchanged.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeoutConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeoutConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimeoutMs(int timeoutMs) {
        copyOnWrite();
        ConnectionType2.setTimeoutMs((ConnectionType2) this.instance, timeoutMs);
    }
}
