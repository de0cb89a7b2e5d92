package ad.diagnostics;

/** Diagnostics message Event; fields numbered in the order its builder sets them. */
public final class Event extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Event DEFAULT_INSTANCE = new Event();
    private static volatile com.google.protobuf.Parser PARSER;
    private ErrorResponse action_;

    static {
        registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    public static void setAction(Event m, ErrorResponse v) {
        v.getClass();
        m.action_ = v;
    }

    public static void clearAction(Event m) {
        m.action_ = null;
    }

    public boolean hasAction() {
        return action_ != null;
    }

    public ErrorResponse getAction() {
        return action_;
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActionBuilder newBuilder() {
        return (ActionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Event parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\011", new Object[] {"action_"});
            case NEW_MUTABLE_INSTANCE:
                return new Event();
            case NEW_BUILDER:
                return new ActionBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Event.class) {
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
