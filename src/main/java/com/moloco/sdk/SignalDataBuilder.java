/*
 * Builder for SignalData with one setter for each field: the item list, three booleans and three
 * strings. Each setter calls copyOnWrite before it hands off to a static SignalData setter, so
 * changes land on a copy the builder owns and not on a message already returned by build.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class SignalDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setItems(List value) {
        copyOnWrite();
        SignalData.setItems((SignalData) this.instance, value);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        SignalData.setEnabled((SignalData) this.instance, value);
    }

    public final void setVisible(boolean value) {
        copyOnWrite();
        SignalData.setVisible((SignalData) this.instance, value);
    }

    public final void setOptional(boolean value) {
        copyOnWrite();
        SignalData.setOptional((SignalData) this.instance, value);
    }

    public final void setId(String value) {
        copyOnWrite();
        SignalData.setId((SignalData) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        SignalData.setName((SignalData) this.instance, value);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        SignalData.setUrl((SignalData) this.instance, value);
    }

    /**
     * Starts from the given default instance; the first setter call copies it before any write.
     */
    public SignalDataBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
