/*
 * Builder for ValueListMessage. setValues, setCount and setLabel each call copyOnWrite before
 * writing through the message's static setter. This builder does not derive the count from the
 * values list.
 */
package com.moloco.sdk;

import java.util.List;

public final class ValueListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ValueListBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setValues(List values) {
        copyOnWrite();
        ValueListMessage.setValues((ValueListMessage) this.instance, values);
    }

    public final void setCount(int count) {
        copyOnWrite();
        ValueListMessage.setCount((ValueListMessage) this.instance, count);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        ValueListMessage.setLabel((ValueListMessage) this.instance, label);
    }
}
