/*
 * Builder for ItemMessage; each setter calls copyOnWrite to get a mutable instance of its own,
 * then hands it to the matching static ItemMessage setter, which writes the field.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setItem(Item value) {
        copyOnWrite();
        ItemMessage.setItem((ItemMessage) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        ItemMessage.setCount((ItemMessage) this.instance, value);
    }

    public ItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
