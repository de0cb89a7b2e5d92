package ad.diagnostics;

/** Diagnostics message SampleStats; fields numbered in the order its builder sets them. */
public final class SampleStats extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SampleStats DEFAULT_INSTANCE = new SampleStats();
    private static volatile com.google.protobuf.Parser PARSER;
    private int firstCount_ = 0;
    private int secondCount_ = 0;
    private int thirdCount_ = 0;
    private int fourthCount_ = 0;

    static {
        registerDefaultInstance(SampleStats.class, DEFAULT_INSTANCE);
    }

    public static void setFirstCount(SampleStats m, int v) {
        m.firstCount_ = v;
    }

    public static void clearFirstCount(SampleStats m) {
        m.firstCount_ = 0;
    }

    public int getFirstCount() {
        return firstCount_;
    }

    public static void setSecondCount(SampleStats m, int v) {
        m.secondCount_ = v;
    }

    public static void clearSecondCount(SampleStats m) {
        m.secondCount_ = 0;
    }

    public int getSecondCount() {
        return secondCount_;
    }

    public static void setThirdCount(SampleStats m, int v) {
        m.thirdCount_ = v;
    }

    public static void clearThirdCount(SampleStats m) {
        m.thirdCount_ = 0;
    }

    public int getThirdCount() {
        return thirdCount_;
    }

    public static void setFourthCount(SampleStats m, int v) {
        m.fourthCount_ = v;
    }

    public static void clearFourthCount(SampleStats m) {
        m.fourthCount_ = 0;
    }

    public int getFourthCount() {
        return fourthCount_;
    }

    public static SampleStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SampleStatsBuilder newBuilder() {
        return (SampleStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SampleStats parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\004\002\004\003\004\004\004", new Object[] {"firstCount_", "secondCount_", "thirdCount_", "fourthCount_"});
            case NEW_MUTABLE_INSTANCE:
                return new SampleStats();
            case NEW_BUILDER:
                return new SampleStatsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (SampleStats.class) {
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
