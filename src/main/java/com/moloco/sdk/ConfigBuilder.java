/*
 * Builds an AppSetIdMessage, setting its id and scope through that message's static setters.
 */
package com.moloco.sdk;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setValue(String value) {
        // copyOnWrite runs first so the setter changes the builder's own copy rather than the
        // shared default instance.
        copyOnWrite();
        AppSetIdMessage.setAppSetId((AppSetIdMessage) this.instance, value);
    }

    public final void setDetails(AppSetIdScope appSetIdScope) {
        copyOnWrite();
        AppSetIdMessage.setAppSetIdScope((AppSetIdMessage) this.instance, appSetIdScope);
    }

    public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
