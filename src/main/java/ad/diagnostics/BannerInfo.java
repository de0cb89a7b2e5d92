package ad.diagnostics;

/** Diagnostics message BannerInfo; fields numbered in the order its builder sets them. */
public final class BannerInfo extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final BannerInfo DEFAULT_INSTANCE = new BannerInfo();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        registerDefaultInstance(BannerInfo.class, DEFAULT_INSTANCE);
    }

    public static BannerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyBuilder newBuilder() {
        return (EmptyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BannerInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
            case NEW_MUTABLE_INSTANCE:
                return new BannerInfo();
            case NEW_BUILDER:
                return new EmptyBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (BannerInfo.class) {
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
