package ad.diagnostics;

/** Diagnostics message ConfigMessage; fields numbered in the order its builder sets them. */
public final class ConfigMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private static volatile com.google.protobuf.Parser PARSER;
    private String key_ = "";
    private String label_ = "";
    private com.google.protobuf.ByteString payloadBytes_ = com.google.protobuf.ByteString.EMPTY;
    private double score_ = 0.0;
    private AdPlacement settings_;
    private String token_ = "";
    private String value_ = "";

    static {
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setKey(ConfigMessage m, String v) {
        v.getClass();
        m.key_ = v;
    }

    public static void clearKey(ConfigMessage m) {
        m.key_ = "";
    }

    public String getKey() {
        return key_;
    }

    public static void setLabel(ConfigMessage m, String v) {
        v.getClass();
        m.label_ = v;
    }

    public static void clearLabel(ConfigMessage m) {
        m.label_ = "";
    }

    public String getLabel() {
        return label_;
    }

    public static void setPayloadBytes(ConfigMessage m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payloadBytes_ = v;
    }

    public static void clearPayloadBytes(ConfigMessage m) {
        m.payloadBytes_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayloadBytes() {
        return payloadBytes_;
    }

    public static void setScore(ConfigMessage m, double v) {
        m.score_ = v;
    }

    public static void clearScore(ConfigMessage m) {
        m.score_ = 0.0;
    }

    public double getScore() {
        return score_;
    }

    public static void setSettings(ConfigMessage m, AdPlacement v) {
        v.getClass();
        m.settings_ = v;
    }

    public static void clearSettings(ConfigMessage m) {
        m.settings_ = null;
    }

    public boolean hasSettings() {
        return settings_ != null;
    }

    public AdPlacement getSettings() {
        return settings_ == null ? AdPlacement.getDefaultInstance() : settings_;
    }

    public static void setToken(ConfigMessage m, String v) {
        v.getClass();
        m.token_ = v;
    }

    public static void clearToken(ConfigMessage m) {
        m.token_ = "";
    }

    public String getToken() {
        return token_;
    }

    public static void setValue(ConfigMessage m, String v) {
        v.getClass();
        m.value_ = v;
    }

    public static void clearValue(ConfigMessage m) {
        m.value_ = "";
    }

    public String getValue() {
        return value_;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\000\001\007\007\000\000\000\001\u0208\002\u0208\003\012\004\000\005\011\006\u0208\007\u0208", new Object[] {"key_", "label_", "payloadBytes_", "score_", "settings_", "token_", "value_"});
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case NEW_BUILDER:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (ConfigMessage.class) {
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
