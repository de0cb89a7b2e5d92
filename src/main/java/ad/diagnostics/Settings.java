package ad.diagnostics;

/** Diagnostics message Settings; fields numbered in the order its builder sets them. */
public final class Settings extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Settings DEFAULT_INSTANCE = new Settings();
    private static volatile com.google.protobuf.Parser PARSER;
    private SettingsConfig config_;
    private SettingsState state_;

    static {
        registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(Settings m, SettingsConfig v) {
        v.getClass();
        m.config_ = v;
    }

    public static void clearConfig(Settings m) {
        m.config_ = null;
    }

    public boolean hasConfig() {
        return config_ != null;
    }

    public SettingsConfig getConfig() {
        return config_ == null ? SettingsConfig.getDefaultInstance() : config_;
    }

    public static void setState(Settings m, SettingsState v) {
        v.getClass();
        m.state_ = v;
    }

    public static void clearState(Settings m) {
        m.state_ = null;
    }

    public boolean hasState() {
        return state_ != null;
    }

    public SettingsState getState() {
        return state_ == null ? SettingsState.getDefaultInstance() : state_;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\011\002\011", new Object[] {"config_", "state_"});
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case NEW_BUILDER:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Settings.class) {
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
