package ad.diagnostics;

/** Builder of {@link ClientEvent}. */
public final class ClientEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public ClientEventBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setSharedData(SharedData value) {
        copyOnWrite();
        ClientEvent.setSharedData((ClientEvent) instance, value);
    }

    public final void setPayload(Payload2 value) {
        copyOnWrite();
        ClientEvent.setPayload((ClientEvent) instance, value);
    }

    public final void setDataLibraryCommonAttributes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        ClientEvent.setDataLibraryCommonAttributes((ClientEvent) instance, value);
    }
}
