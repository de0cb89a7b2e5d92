/*
 * Assembles a RequestEnvelope message with the protobuf-lite builder pattern. Each setter first
 * calls copyOnWrite, then passes the value to a static setter on RequestEnvelope that writes the
 * field. The setters return void, so calls cannot be chained.
 */
package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPayload(ByteString value) {
        // The copy must happen before the write, so that a message already returned by build() is
        // not altered.
        copyOnWrite();
        RequestEnvelope.setPayload((RequestEnvelope) this.instance, value);
    }

    public final void setError(AdNetworkInfo value) {
        copyOnWrite();
        RequestEnvelope.setError((RequestEnvelope) this.instance, value);
    }

    public final void setDevice(AdUnitInfo value) {
        copyOnWrite();
        RequestEnvelope.setDevice((RequestEnvelope) this.instance, value);
    }

    public final void setPayloadBytes(ByteString value) {
        copyOnWrite();
        RequestEnvelope.setPayloadBytes((RequestEnvelope) this.instance, value);
    }

    public final void setSettings(AdSession2 value) {
        copyOnWrite();
        RequestEnvelope.setSettings((RequestEnvelope) this.instance, value);
    }

    public final void setConfig(AdError2 value) {
        copyOnWrite();
        RequestEnvelope.setConfig((RequestEnvelope) this.instance, value);
    }

    /**
     * The given default instance is the builder's starting state.
     */
    public EnvelopeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
