/*
 * Mutable builder for ArrayListMessage. Each setter or adder first calls copyOnWrite so that the
 * builder works on its own copy of the message. It then hands the value to the message's static
 * method of the same name.
 */
package com.moloco.sdk;

import java.util.ArrayList;

public final class ArrayListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ArrayListBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setItems(ArrayList items) {
        // This call must come before the write. Without it, a message already returned by build()
        // from this builder could change along with the builder.
        copyOnWrite();
        ArrayListMessage.setItems((ArrayListMessage) this.instance, items);
    }

    public final void setFirstItem(Point2 point) {
        copyOnWrite();
        ArrayListMessage.setFirstItem((ArrayListMessage) this.instance, point);
    }

    public final void setSecondItem(FloatSize floatSize) {
        copyOnWrite();
        ArrayListMessage.setSecondItem((ArrayListMessage) this.instance, floatSize);
    }

    public final void addFirstItem(Point2 point) {
        copyOnWrite();
        ArrayListMessage.addFirstItem((ArrayListMessage) this.instance, point);
    }

    public final void addSecondItem(FloatSize floatSize) {
        copyOnWrite();
        ArrayListMessage.addSecondItem((ArrayListMessage) this.instance, floatSize);
    }
}
