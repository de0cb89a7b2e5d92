/*
 * Builder for LongListMessage. Each of its three setters calls copyOnWrite on the held message
 * before handing the entries list, timestamp or id to the message's static setter, so messages
 * built earlier stay unchanged.
 */
package com.moloco.sdk;

import java.util.List;

public final class LongListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public LongListBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setEntries(List entries) {
        copyOnWrite();
        LongListMessage.setEntries((LongListMessage) this.instance, entries);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        LongListMessage.setTimestamp((LongListMessage) this.instance, timestamp);
    }

    public final void setId(String id) {
        copyOnWrite();
        LongListMessage.setId((LongListMessage) this.instance, id);
    }
}
