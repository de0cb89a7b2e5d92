package ad.diagnostics;

/** Diagnostics message FlagSet; fields numbered in the order its builder sets them. */
public final class FlagSet extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final FlagSet DEFAULT_INSTANCE = new FlagSet();
    private static volatile com.google.protobuf.Parser PARSER;
    private boolean allowed_ = false;
    private boolean autoplay_ = false;
    private boolean clickable_ = false;
    private boolean looping_ = false;
    private boolean muted_ = false;
    private boolean skippable_ = false;
    private boolean visible_ = false;

    static {
        registerDefaultInstance(FlagSet.class, DEFAULT_INSTANCE);
    }

    public static void setAllowed(FlagSet m, boolean v) {
        m.allowed_ = v;
    }

    public static void clearAllowed(FlagSet m) {
        m.allowed_ = false;
    }

    public boolean getAllowed() {
        return allowed_;
    }

    public static void setAutoplay(FlagSet m, boolean v) {
        m.autoplay_ = v;
    }

    public static void clearAutoplay(FlagSet m) {
        m.autoplay_ = false;
    }

    public boolean getAutoplay() {
        return autoplay_;
    }

    public static void setClickable(FlagSet m, boolean v) {
        m.clickable_ = v;
    }

    public static void clearClickable(FlagSet m) {
        m.clickable_ = false;
    }

    public boolean getClickable() {
        return clickable_;
    }

    public static void setLooping(FlagSet m, boolean v) {
        m.looping_ = v;
    }

    public static void clearLooping(FlagSet m) {
        m.looping_ = false;
    }

    public boolean getLooping() {
        return looping_;
    }

    public static void setMuted(FlagSet m, boolean v) {
        m.muted_ = v;
    }

    public static void clearMuted(FlagSet m) {
        m.muted_ = false;
    }

    public boolean getMuted() {
        return muted_;
    }

    public static void setSkippable(FlagSet m, boolean v) {
        m.skippable_ = v;
    }

    public static void clearSkippable(FlagSet m) {
        m.skippable_ = false;
    }

    public boolean getSkippable() {
        return skippable_;
    }

    public static void setVisible(FlagSet m, boolean v) {
        m.visible_ = v;
    }

    public static void clearVisible(FlagSet m) {
        m.visible_ = false;
    }

    public boolean getVisible() {
        return visible_;
    }

    public static FlagSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagSet parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\000\001\007\007\000\000\000\001\007\002\007\003\007\004\007\005\007\006\007\007\007", new Object[] {"allowed_", "autoplay_", "clickable_", "looping_", "muted_", "skippable_", "visible_"});
            case NEW_MUTABLE_INSTANCE:
                return new FlagSet();
            case NEW_BUILDER:
                return new FlagsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (FlagSet.class) {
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
