package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BidSession}. */
public final class BidSessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BidSessionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setBidSessionId(String value) {
        copyOnWrite();
        BidSession.setBidSessionId((BidSession) this.instance, value);
    }

    public final void setCreatedAt(long value) {
        copyOnWrite();
        BidSession.setCreatedAt((BidSession) this.instance, value);
    }

    public final void setUpdatedAt(long value) {
        copyOnWrite();
        BidSession.setUpdatedAt((BidSession) this.instance, value);
    }
}
