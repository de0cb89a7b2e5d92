/*
 * Builds a StringFields message by setting its key and value strings through StringFields' static
 * setters.
 */
package com.moloco.sdk;

public final class StringFieldsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setKey(String key) {
        // copyOnWrite comes first so writes hit the builder's copy, not the default instance.
        copyOnWrite();
        StringFields.setKey((StringFields) this.instance, key);
    }

    public final void setValue(String value) {
        copyOnWrite();
        StringFields.setValue((StringFields) this.instance, value);
    }

    public StringFieldsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
