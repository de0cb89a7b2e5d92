package ad.diagnostics;

/** Diagnostics message RequestEnvelope; fields numbered in the order its builder sets them. */
public final class RequestEnvelope extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RequestEnvelope DEFAULT_INSTANCE = new RequestEnvelope();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    private AdNetworkInfo error_;
    private AdUnitInfo device_;
    private com.google.protobuf.ByteString payloadBytes_ = com.google.protobuf.ByteString.EMPTY;
    private AdSession2 settings_;
    private AdError2 config_;

    static {
        registerDefaultInstance(RequestEnvelope.class, DEFAULT_INSTANCE);
    }

    public static void setPayload(RequestEnvelope m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payload_ = v;
    }

    public static void clearPayload(RequestEnvelope m) {
        m.payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    public static void setError(RequestEnvelope m, AdNetworkInfo v) {
        v.getClass();
        m.error_ = v;
    }

    public static void clearError(RequestEnvelope m) {
        m.error_ = null;
    }

    public boolean hasError() {
        return error_ != null;
    }

    public AdNetworkInfo getError() {
        return error_ == null ? AdNetworkInfo.getDefaultInstance() : error_;
    }

    public static void setDevice(RequestEnvelope m, AdUnitInfo v) {
        v.getClass();
        m.device_ = v;
    }

    public static void clearDevice(RequestEnvelope m) {
        m.device_ = null;
    }

    public boolean hasDevice() {
        return device_ != null;
    }

    public AdUnitInfo getDevice() {
        return device_ == null ? AdUnitInfo.getDefaultInstance() : device_;
    }

    public static void setPayloadBytes(RequestEnvelope m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payloadBytes_ = v;
    }

    public static void clearPayloadBytes(RequestEnvelope m) {
        m.payloadBytes_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayloadBytes() {
        return payloadBytes_;
    }

    public static void setSettings(RequestEnvelope m, AdSession2 v) {
        v.getClass();
        m.settings_ = v;
    }

    public static void clearSettings(RequestEnvelope m) {
        m.settings_ = null;
    }

    public boolean hasSettings() {
        return settings_ != null;
    }

    public AdSession2 getSettings() {
        return settings_ == null ? AdSession2.getDefaultInstance() : settings_;
    }

    public static void setConfig(RequestEnvelope m, AdError2 v) {
        v.getClass();
        m.config_ = v;
    }

    public static void clearConfig(RequestEnvelope m) {
        m.config_ = null;
    }

    public boolean hasConfig() {
        return config_ != null;
    }

    public AdError2 getConfig() {
        return config_ == null ? AdError2.getDefaultInstance() : config_;
    }

    public static RequestEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestEnvelope parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\006\000\000\001\006\006\000\000\000\001\012\002\011\003\011\004\012\005\011\006\011", new Object[] {"payload_", "error_", "device_", "payloadBytes_", "settings_", "config_"});
            case NEW_MUTABLE_INSTANCE:
                return new RequestEnvelope();
            case NEW_BUILDER:
                return new EnvelopeBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (RequestEnvelope.class) {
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
