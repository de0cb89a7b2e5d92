/*
 * Builder for EventInfo messages. Each of its four setters calls copyOnWrite, so a message already
 * built stays unchanged, then passes the working EventInfo and the value to the matching static
 * setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EventInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setDetail(EventDetail detail) {
        copyOnWrite();
        EventInfo.setDetail((EventInfo) this.instance, detail);
    }

    /**
     * Both timing setters take a long count of milliseconds and pass it on with no range check
     * here.
     */
    public final void setTimestampMs(long timestampMs) {
        copyOnWrite();
        EventInfo.setTimestampMs((EventInfo) this.instance, timestampMs);
    }

    public final void setEventName(String eventName) {
        copyOnWrite();
        EventInfo.setEventName((EventInfo) this.instance, eventName);
    }

    public final void setDurationMs(long durationMs) {
        copyOnWrite();
        EventInfo.setDurationMs((EventInfo) this.instance, durationMs);
    }
}
