/*
 * Builder for Payload that sets its payload bytes and an integer kind, each setter calling
 * copyOnWrite before delegating to Payload's static setter.
 */
package ad.diagnostics;

public final class PayloadBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public PayloadBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(com.google.protobuf.ByteString payload) {
        copyOnWrite();
        Payload.setPayload((Payload) this.instance, payload);
    }

    public final void setKind(int i) {
        copyOnWrite();
        Payload.setKind((Payload) this.instance, i);
    }
}
