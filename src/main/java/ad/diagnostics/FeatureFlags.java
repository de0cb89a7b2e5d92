package ad.diagnostics;

/** Diagnostics message FeatureFlags; fields numbered in the order its builder sets them. */
public final class FeatureFlags extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();
    private static volatile com.google.protobuf.Parser PARSER;
    private boolean consent_ = false;
    private boolean ads_ = false;
    private boolean tracking_ = false;

    static {
        registerDefaultInstance(FeatureFlags.class, DEFAULT_INSTANCE);
    }

    public static void setConsent(FeatureFlags m, boolean v) {
        m.consent_ = v;
    }

    public static void clearConsent(FeatureFlags m) {
        m.consent_ = false;
    }

    public boolean getConsent() {
        return consent_;
    }

    public static void setAds(FeatureFlags m, boolean v) {
        m.ads_ = v;
    }

    public static void clearAds(FeatureFlags m) {
        m.ads_ = false;
    }

    public boolean getAds() {
        return ads_;
    }

    public static void setTracking(FeatureFlags m, boolean v) {
        m.tracking_ = v;
    }

    public static void clearTracking(FeatureFlags m) {
        m.tracking_ = false;
    }

    public boolean getTracking() {
        return tracking_;
    }

public boolean hasConsent() {
        return consent_;
    }

public boolean hasAds() {
        return ads_;
    }

public boolean hasTracking() {
        return tracking_;
    }

    public static FeatureFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureFlagsBuilder newBuilder() {
        return (FeatureFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeatureFlags parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\007\002\007\003\007", new Object[] {"consent_", "ads_", "tracking_"});
            case NEW_MUTABLE_INSTANCE:
                return new FeatureFlags();
            case NEW_BUILDER:
                return new FeatureFlagsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (FeatureFlags.class) {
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
