package ad.diagnostics;

/** Diagnostics message SessionMessage; fields numbered in the order its builder sets them. */
public final class SessionMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private static volatile com.google.protobuf.Parser PARSER;
    private long start_ = 0L;
    private long end_ = 0L;
    private int count_ = 0;
    private int state_ = 0;

    static {
        registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    public static void setStart(SessionMessage m, long v) {
        m.start_ = v;
    }

    public static void clearStart(SessionMessage m) {
        m.start_ = 0L;
    }

    public long getStart() {
        return start_;
    }

    public static void setEnd(SessionMessage m, long v) {
        m.end_ = v;
    }

    public static void clearEnd(SessionMessage m) {
        m.end_ = 0L;
    }

    public long getEnd() {
        return end_;
    }

    public static void setCount(SessionMessage m, int v) {
        m.count_ = v;
    }

    public static void clearCount(SessionMessage m) {
        m.count_ = 0;
    }

    public int getCount() {
        return count_;
    }

    public static void setState(SessionMessage m, int v) {
        m.state_ = v;
    }

    public static void clearState(SessionMessage m) {
        m.state_ = 0;
    }

    public int getState() {
        return state_;
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionBuilder3 newBuilder() {
        return (SessionBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\002\002\002\003\004\004\004", new Object[] {"start_", "end_", "count_", "state_"});
            case NEW_MUTABLE_INSTANCE:
                return new SessionMessage();
            case NEW_BUILDER:
                return new SessionBuilder3(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (SessionMessage.class) {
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
