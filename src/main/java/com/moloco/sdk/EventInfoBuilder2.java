/*
 * Builds an EventInfo2 from a DeviceInfo2 message, a long timestamp and an EmptyMessage detail,
 * each set through EventInfo2's static setters after copyOnWrite.
 */
package com.moloco.sdk;

public final class EventInfoBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setMessage(DeviceInfo2 deviceInfo2) {
        copyOnWrite();
        EventInfo2.setMessage((EventInfo2) this.instance, deviceInfo2);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        EventInfo2.setTimestamp((EventInfo2) this.instance, timestamp);
    }

    public final void setDetails(EmptyMessage emptyMessage) {
        copyOnWrite();
        EventInfo2.setDetails((EventInfo2) this.instance, emptyMessage);
    }

    /**
     * The default instance given must be an EventInfo2, since every setter casts this.instance to
     * that type.
     */
    public EventInfoBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
