package ad.diagnostics;

/** Diagnostics message AdSession2; fields numbered in the order its builder sets them. */
public final class AdSession2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AdSession2 DEFAULT_INSTANCE = new AdSession2();
    private static volatile com.google.protobuf.Parser PARSER;
    private int winCount_ = 0;
    private int clickCount_ = 0;
    private int completedCount_ = 0;
    private int impressionCount_ = 0;
    private int loadCount_ = 0;
    private int requestCount_ = 0;
    private int showCount_ = 0;
    private int skipCount_ = 0;
    private int startCount_ = 0;
    private int timeoutCount_ = 0;
    private int viewCount_ = 0;
    private int durationSeconds_ = 0;
    private int resumeCount_ = 0;

    static {
        registerDefaultInstance(AdSession2.class, DEFAULT_INSTANCE);
    }

    public static void setWinCount(AdSession2 m, int v) {
        m.winCount_ = v;
    }

    public static void clearWinCount(AdSession2 m) {
        m.winCount_ = 0;
    }

    public int getWinCount() {
        return winCount_;
    }

    public static void setClickCount(AdSession2 m, int v) {
        m.clickCount_ = v;
    }

    public static void clearClickCount(AdSession2 m) {
        m.clickCount_ = 0;
    }

    public int getClickCount() {
        return clickCount_;
    }

    public static void setCompletedCount(AdSession2 m, int v) {
        m.completedCount_ = v;
    }

    public static void clearCompletedCount(AdSession2 m) {
        m.completedCount_ = 0;
    }

    public int getCompletedCount() {
        return completedCount_;
    }

    public static void setImpressionCount(AdSession2 m, int v) {
        m.impressionCount_ = v;
    }

    public static void clearImpressionCount(AdSession2 m) {
        m.impressionCount_ = 0;
    }

    public int getImpressionCount() {
        return impressionCount_;
    }

    public static void setLoadCount(AdSession2 m, int v) {
        m.loadCount_ = v;
    }

    public static void clearLoadCount(AdSession2 m) {
        m.loadCount_ = 0;
    }

    public int getLoadCount() {
        return loadCount_;
    }

    public static void setRequestCount(AdSession2 m, int v) {
        m.requestCount_ = v;
    }

    public static void clearRequestCount(AdSession2 m) {
        m.requestCount_ = 0;
    }

    public int getRequestCount() {
        return requestCount_;
    }

    public static void setShowCount(AdSession2 m, int v) {
        m.showCount_ = v;
    }

    public static void clearShowCount(AdSession2 m) {
        m.showCount_ = 0;
    }

    public int getShowCount() {
        return showCount_;
    }

    public static void setSkipCount(AdSession2 m, int v) {
        m.skipCount_ = v;
    }

    public static void clearSkipCount(AdSession2 m) {
        m.skipCount_ = 0;
    }

    public int getSkipCount() {
        return skipCount_;
    }

    public static void setStartCount(AdSession2 m, int v) {
        m.startCount_ = v;
    }

    public static void clearStartCount(AdSession2 m) {
        m.startCount_ = 0;
    }

    public int getStartCount() {
        return startCount_;
    }

    public static void setTimeoutCount(AdSession2 m, int v) {
        m.timeoutCount_ = v;
    }

    public static void clearTimeoutCount(AdSession2 m) {
        m.timeoutCount_ = 0;
    }

    public int getTimeoutCount() {
        return timeoutCount_;
    }

    public static void setViewCount(AdSession2 m, int v) {
        m.viewCount_ = v;
    }

    public static void clearViewCount(AdSession2 m) {
        m.viewCount_ = 0;
    }

    public int getViewCount() {
        return viewCount_;
    }

    public static void setDurationSeconds(AdSession2 m, int v) {
        m.durationSeconds_ = v;
    }

    public static void clearDurationSeconds(AdSession2 m) {
        m.durationSeconds_ = 0;
    }

    public int getDurationSeconds() {
        return durationSeconds_;
    }

    public static void setResumeCount(AdSession2 m, int v) {
        m.resumeCount_ = v;
    }

    public static void clearResumeCount(AdSession2 m) {
        m.resumeCount_ = 0;
    }

    public int getResumeCount() {
        return resumeCount_;
    }

    public static AdSession2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsBuilder newBuilder() {
        return (MetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdSession2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\015\000\000\001\015\015\000\000\000\001\004\002\004\003\004\004\004\005\004\006\004\007\004\010\004\011\004\012\004\013\004\014\004\015\004", new Object[] {"winCount_", "clickCount_", "completedCount_", "impressionCount_", "loadCount_", "requestCount_", "showCount_", "skipCount_", "startCount_", "timeoutCount_", "viewCount_", "durationSeconds_", "resumeCount_"});
            case NEW_MUTABLE_INSTANCE:
                return new AdSession2();
            case NEW_BUILDER:
                return new MetricsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (AdSession2.class) {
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
