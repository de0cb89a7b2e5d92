/*
 * Protobuf lite builder for ConfigMessage in which each setter changes one field by calling
 * ConfigMessage's matching static setter on the builder's instance.
 */
package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void setKey(String value) {
        // copyOnWrite runs before every write, so the setter changes the builder's own mutable
        // instance and never a message that has already been built and shared.
        this.copyOnWrite();
        ConfigMessage.setKey(((ConfigMessage)this.instance), value);
    }

    public final void setLabel(String value) {
        this.copyOnWrite();
        ConfigMessage.setLabel(((ConfigMessage)this.instance), value);
    }

    public final void setPayloadBytes(ByteString value) {
        this.copyOnWrite();
        ConfigMessage.setPayloadBytes(((ConfigMessage)this.instance), value);
    }

    public final void setScore(double value) {
        this.copyOnWrite();
        ConfigMessage.setScore(((ConfigMessage)this.instance), value);
    }

    /**
     * The placement value is handed over as is; the static setter on ConfigMessage decides how it
     * is stored.
     */
    public final void setSettings(AdPlacement value) {
        this.copyOnWrite();
        ConfigMessage.setSettings(((ConfigMessage)this.instance), value);
    }

    public final void setToken(String value) {
        this.copyOnWrite();
        ConfigMessage.setToken(((ConfigMessage)this.instance), value);
    }

    public final void setValue(String value) {
        this.copyOnWrite();
        ConfigMessage.setValue(((ConfigMessage)this.instance), value);
    }
}
