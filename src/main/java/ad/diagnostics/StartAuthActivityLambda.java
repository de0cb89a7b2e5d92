package ad.diagnostics;

/** Diagnostics message StartAuthActivityLambda; fields numbered in the order its builder sets them. */
public final class StartAuthActivityLambda extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final StartAuthActivityLambda DEFAULT_INSTANCE = new StartAuthActivityLambda();
    private static volatile com.google.protobuf.Parser PARSER;
    private BringToFrontLambda session_;
    private String sessionId_ = "";
    private int config_;

    static {
        registerDefaultInstance(StartAuthActivityLambda.class, DEFAULT_INSTANCE);
    }

    public static void setSession(StartAuthActivityLambda m, BringToFrontLambda v) {
        v.getClass();
        m.session_ = v;
    }

    public static void clearSession(StartAuthActivityLambda m) {
        m.session_ = null;
    }

    public boolean hasSession() {
        return session_ != null;
    }

    public BringToFrontLambda getSession() {
        return session_ == null ? BringToFrontLambda.getDefaultInstance() : session_;
    }

    public static void setSessionId(StartAuthActivityLambda m, String v) {
        v.getClass();
        m.sessionId_ = v;
    }

    public static void clearSessionId(StartAuthActivityLambda m) {
        m.sessionId_ = "";
    }

    public String getSessionId() {
        return sessionId_;
    }

    public static void setConfig(StartAuthActivityLambda m, ConsentChoice v) {
        m.config_ = v.getNumber();
    }

    public int getConfigValue() {
        return config_;
    }

    public static StartAuthActivityLambda getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionBuilder2 newBuilder() {
        return (SessionBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static StartAuthActivityLambda parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\011\002\u0208\003\014", new Object[] {"session_", "sessionId_", "config_"});
            case NEW_MUTABLE_INSTANCE:
                return new StartAuthActivityLambda();
            case NEW_BUILDER:
                return new SessionBuilder2(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (StartAuthActivityLambda.class) {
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
