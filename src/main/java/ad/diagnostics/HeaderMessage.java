package ad.diagnostics;

/** Diagnostics message HeaderMessage; fields numbered in the order its builder sets them. */
public final class HeaderMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
    private static volatile com.google.protobuf.Parser PARSER;
    private ConfigMessage config_;
    private DebugFlags debugFlags_;
    private SetFlagLambda flag_;
    private int mediationProvider_;
    private AdError2 adError_;

    static {
        registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(HeaderMessage m, ConfigMessage v) {
        v.getClass();
        m.config_ = v;
    }

    public static void clearConfig(HeaderMessage m) {
        m.config_ = null;
    }

    public boolean hasConfig() {
        return config_ != null;
    }

    public ConfigMessage getConfig() {
        return config_ == null ? ConfigMessage.getDefaultInstance() : config_;
    }

    public static void setDebugFlags(HeaderMessage m, DebugFlags v) {
        v.getClass();
        m.debugFlags_ = v;
    }

    public static void clearDebugFlags(HeaderMessage m) {
        m.debugFlags_ = null;
    }

    public boolean hasDebugFlags() {
        return debugFlags_ != null;
    }

    public DebugFlags getDebugFlags() {
        return debugFlags_ == null ? DebugFlags.getDefaultInstance() : debugFlags_;
    }

    public static void setFlag(HeaderMessage m, SetFlagLambda v) {
        v.getClass();
        m.flag_ = v;
    }

    public static void clearFlag(HeaderMessage m) {
        m.flag_ = null;
    }

    public boolean hasFlag() {
        return flag_ != null;
    }

    public SetFlagLambda getFlag() {
        return flag_ == null ? SetFlagLambda.getDefaultInstance() : flag_;
    }

    public static void setMediationProvider(HeaderMessage m, MediationProvider v) {
        m.mediationProvider_ = v.getNumber();
    }

    public int getMediationProviderValue() {
        return mediationProvider_;
    }

    public static void setAdError(HeaderMessage m, AdError2 v) {
        v.getClass();
        m.adError_ = v;
    }

    public static void clearAdError(HeaderMessage m) {
        m.adError_ = null;
    }

    public boolean hasAdError() {
        return adError_ != null;
    }

    public AdError2 getAdError() {
        return adError_ == null ? AdError2.getDefaultInstance() : adError_;
    }

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBuilder newBuilder() {
        return (HeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HeaderMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\005\000\000\001\005\005\000\000\000\001\011\002\011\003\011\004\014\005\011", new Object[] {"config_", "debugFlags_", "flag_", "mediationProvider_", "adError_"});
            case NEW_MUTABLE_INSTANCE:
                return new HeaderMessage();
            case NEW_BUILDER:
                return new HeaderBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (HeaderMessage.class) {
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
