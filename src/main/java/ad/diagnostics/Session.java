package ad.diagnostics;

/** Diagnostics message Session; fields numbered in the order its builder sets them. */
public final class Session extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Session DEFAULT_INSTANCE = new Session();
    private static volatile com.google.protobuf.Parser PARSER;
    private SessionConfig config_;
    private int count_ = 0;
    private Device2 device_;
    private SessionMessage timing_;
    private Metrics metrics_;
    private SessionConfig sessionConfig_;
    private SessionConfig primary_;
    private SessionConfig secondary_;

    static {
        registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(Session m, SessionConfig v) {
        v.getClass();
        m.config_ = v;
    }

    public static void clearConfig(Session m) {
        m.config_ = null;
    }

    public boolean hasConfig() {
        return config_ != null;
    }

    public SessionConfig getConfig() {
        return config_ == null ? SessionConfig.getDefaultInstance() : config_;
    }

    public static void setCount(Session m, int v) {
        m.count_ = v;
    }

    public static void clearCount(Session m) {
        m.count_ = 0;
    }

    public int getCount() {
        return count_;
    }

    public static void setDevice(Session m, Device2 v) {
        v.getClass();
        m.device_ = v;
    }

    public static void clearDevice(Session m) {
        m.device_ = null;
    }

    public boolean hasDevice() {
        return device_ != null;
    }

    public Device2 getDevice() {
        return device_ == null ? Device2.getDefaultInstance() : device_;
    }

    public static void setTiming(Session m, SessionMessage v) {
        v.getClass();
        m.timing_ = v;
    }

    public static void clearTiming(Session m) {
        m.timing_ = null;
    }

    public boolean hasTiming() {
        return timing_ != null;
    }

    public SessionMessage getTiming() {
        return timing_ == null ? SessionMessage.getDefaultInstance() : timing_;
    }

    public static void setMetrics(Session m, Metrics v) {
        v.getClass();
        m.metrics_ = v;
    }

    public static void clearMetrics(Session m) {
        m.metrics_ = null;
    }

    public boolean hasMetrics() {
        return metrics_ != null;
    }

    public Metrics getMetrics() {
        return metrics_ == null ? Metrics.getDefaultInstance() : metrics_;
    }

    public static void setSessionConfig(Session m, SessionConfig v) {
        v.getClass();
        m.sessionConfig_ = v;
    }

    public static void clearSessionConfig(Session m) {
        m.sessionConfig_ = null;
    }

    public boolean hasSessionConfig() {
        return sessionConfig_ != null;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig_ == null ? SessionConfig.getDefaultInstance() : sessionConfig_;
    }

    public static void setPrimary(Session m, SessionConfig v) {
        v.getClass();
        m.primary_ = v;
    }

    public static void clearPrimary(Session m) {
        m.primary_ = null;
    }

    public boolean hasPrimary() {
        return primary_ != null;
    }

    public SessionConfig getPrimary() {
        return primary_ == null ? SessionConfig.getDefaultInstance() : primary_;
    }

    public static void setSecondary(Session m, SessionConfig v) {
        v.getClass();
        m.secondary_ = v;
    }

    public static void clearSecondary(Session m) {
        m.secondary_ = null;
    }

    public boolean hasSecondary() {
        return secondary_ != null;
    }

    public SessionConfig getSecondary() {
        return secondary_ == null ? SessionConfig.getDefaultInstance() : secondary_;
    }

    public static Session getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionBuilder newBuilder() {
        return (SessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Session parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\010\000\000\001\010\010\000\000\000\001\011\002\004\003\011\004\011\005\011\006\011\007\011\010\011", new Object[] {"config_", "count_", "device_", "timing_", "metrics_", "sessionConfig_", "primary_", "secondary_"});
            case NEW_MUTABLE_INSTANCE:
                return new Session();
            case NEW_BUILDER:
                return new SessionBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Session.class) {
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
