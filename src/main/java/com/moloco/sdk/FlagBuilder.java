/*
 * Builder for FlagMessage whose setter calls copyOnWrite before FlagMessage.setEnabled writes, so
 * an instance already handed out is never changed.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setEnabled(boolean value) {
        copyOnWrite();
        FlagMessage.setEnabled((FlagMessage) this.instance, value);
    }

    public FlagBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
