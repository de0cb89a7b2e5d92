package ad.diagnostics;

/** Diagnostics message RepeatedItems; fields numbered in the order its builder sets them. */
public final class RepeatedItems extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RepeatedItems DEFAULT_INSTANCE = new RepeatedItems();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList<String> items_ = emptyProtobufList();

    static {
        registerDefaultInstance(RepeatedItems.class, DEFAULT_INSTANCE);
    }

    public static void addAllItems(RepeatedItems m, Iterable v) {
        if (!m.items_.isModifiable()) m.items_ = mutableCopy(m.items_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.items_);
    }

    public static void clearItems(RepeatedItems m) {
        m.items_ = emptyProtobufList();
    }

    public java.util.List<String> getItemsList() {
        return items_;
    }

    public static RepeatedItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RepeatedItemsBuilder newBuilder() {
        return (RepeatedItemsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatedItems parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\001\000\001\u021a", new Object[] {"items_"});
            case NEW_MUTABLE_INSTANCE:
                return new RepeatedItems();
            case NEW_BUILDER:
                return new RepeatedItemsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (RepeatedItems.class) {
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
