package ad.diagnostics;

public final class PayloadBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.l1_2 {
    public PayloadBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setPayload(com.google.protobuf.i payload) {
        copyOnWrite();
        Payload.setPayload((Payload) this.instance, payload);
    }

    /**
     * Any int is passed through to Payload, with no range check in this builder.
     */
    public final void setKind(int i) {
        copyOnWrite();
        Payload.setKind((Payload) this.instance, i);
    }
}
