package ad.diagnostics;

/** Diagnostics message AdNetworkInfo; fields numbered in the order its builder sets them. */
public final class AdNetworkInfo extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AdNetworkInfo DEFAULT_INSTANCE = new AdNetworkInfo();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList<String> events_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<String> eventIds_ = emptyProtobufList();

    static {
        registerDefaultInstance(AdNetworkInfo.class, DEFAULT_INSTANCE);
    }

    public static void addAllEvents(AdNetworkInfo m, Iterable v) {
        if (!m.events_.isModifiable()) m.events_ = mutableCopy(m.events_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.events_);
    }

    public static void clearEvents(AdNetworkInfo m) {
        m.events_ = emptyProtobufList();
    }

    public java.util.List<String> getEventsList() {
        return events_;
    }

    public static void addAllEventIds(AdNetworkInfo m, Iterable v) {
        if (!m.eventIds_.isModifiable()) m.eventIds_ = mutableCopy(m.eventIds_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.eventIds_);
    }

    public static void clearEventIds(AdNetworkInfo m) {
        m.eventIds_ = emptyProtobufList();
    }

    public java.util.List<String> getEventIdsList() {
        return eventIds_;
    }

    public static AdNetworkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RepeatedEventsBuilder newBuilder() {
        return (RepeatedEventsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdNetworkInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\002\000\001\u021a\002\u021a", new Object[] {"events_", "eventIds_"});
            case NEW_MUTABLE_INSTANCE:
                return new AdNetworkInfo();
            case NEW_BUILDER:
                return new RepeatedEventsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (AdNetworkInfo.class) {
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
