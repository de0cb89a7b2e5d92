package ad.diagnostics;

/** Diagnostics message SessionInfo; fields numbered in the order its builder sets them. */
public final class SessionInfo extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private static volatile com.google.protobuf.Parser PARSER;
    private String token_ = "";
    private String userId_ = "";

    static {
        registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    public static void setToken(SessionInfo m, String v) {
        v.getClass();
        m.token_ = v;
    }

    public static void clearToken(SessionInfo m) {
        m.token_ = "";
    }

    public String getToken() {
        return token_;
    }

    public static void setUserId(SessionInfo m, String v) {
        v.getClass();
        m.userId_ = v;
    }

    public static void clearUserId(SessionInfo m) {
        m.userId_ = "";
    }

    public String getUserId() {
        return userId_;
    }

    public static void setTokenBytes(SessionInfo m, com.google.protobuf.ByteString v) {
        checkByteStringIsUtf8(v);
        m.token_ = v.toStringUtf8();
    }

    public static void setUserIdBytes(SessionInfo m, com.google.protobuf.ByteString v) {
        checkByteStringIsUtf8(v);
        m.userId_ = v.toStringUtf8();
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionInfoBuilder newBuilder() {
        return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\u0208\002\u0208", new Object[] {"token_", "userId_"});
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo();
            case NEW_BUILDER:
                return new SessionInfoBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (SessionInfo.class) {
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
