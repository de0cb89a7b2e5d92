package ad.diagnostics;

/** Diagnostics message Setting; fields numbered in the order its builder sets them. */
public final class Setting extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Setting DEFAULT_INSTANCE = new Setting();
    private static volatile com.google.protobuf.Parser PARSER;
    private int value_ = 0;

    static {
        registerDefaultInstance(Setting.class, DEFAULT_INSTANCE);
    }

    public static void setValue(Setting m, int v) {
        m.value_ = v;
    }

    public static void clearValue(Setting m) {
        m.value_ = 0;
    }

    public int getValue() {
        return value_;
    }

    public static Setting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingBuilder newBuilder() {
        return (SettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Setting parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\004", new Object[] {"value_"});
            case NEW_MUTABLE_INSTANCE:
                return new Setting();
            case NEW_BUILDER:
                return new SettingBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Setting.class) {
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
