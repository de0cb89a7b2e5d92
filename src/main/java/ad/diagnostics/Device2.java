package ad.diagnostics;

/** Diagnostics message Device2; fields numbered in the order its builder sets them. */
public final class Device2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Device2 DEFAULT_INSTANCE = new Device2();
    private static volatile com.google.protobuf.Parser PARSER;
    private long pause_ = 0L;
    private long start_ = 0L;
    private long stop_ = 0L;

    static {
        registerDefaultInstance(Device2.class, DEFAULT_INSTANCE);
    }

    public static void setPause(Device2 m, long v) {
        m.pause_ = v;
    }

    public static void clearPause(Device2 m) {
        m.pause_ = 0L;
    }

    public long getPause() {
        return pause_;
    }

    public static void setStart(Device2 m, long v) {
        m.start_ = v;
    }

    public static void clearStart(Device2 m) {
        m.start_ = 0L;
    }

    public long getStart() {
        return start_;
    }

    public static void setStop(Device2 m, long v) {
        m.stop_ = v;
    }

    public static void clearStop(Device2 m) {
        m.stop_ = 0L;
    }

    public long getStop() {
        return stop_;
    }

    public static Device2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LifecycleBuilder newBuilder() {
        return (LifecycleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Device2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\002\002\002\003\002", new Object[] {"pause_", "start_", "stop_"});
            case NEW_MUTABLE_INSTANCE:
                return new Device2();
            case NEW_BUILDER:
                return new LifecycleBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Device2.class) {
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
