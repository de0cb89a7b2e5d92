package ad.diagnostics;

/** Diagnostics message Payload; fields numbered in the order its builder sets them. */
public final class Payload extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Payload DEFAULT_INSTANCE = new Payload();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    private int kind_ = 0;

    static {
        registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
    }

    public static void setPayload(Payload m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payload_ = v;
    }

    public static void clearPayload(Payload m) {
        m.payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    public static void setKind(Payload m, int v) {
        m.kind_ = v;
    }

    public static void clearKind(Payload m) {
        m.kind_ = 0;
    }

    public int getKind() {
        return kind_;
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Payload parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\012\002\004", new Object[] {"payload_", "kind_"});
            case NEW_MUTABLE_INSTANCE:
                return new Payload();
            case NEW_BUILDER:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Payload.class) {
                        p = PARSER;
                        if (p == null) PARSER = p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
