package ad.diagnostics;

/** Diagnostics message Settings3; fields numbered in the order its builder sets them. */
public final class Settings3 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Settings3 DEFAULT_INSTANCE = new Settings3();
    private static volatile com.google.protobuf.Parser PARSER;
    private int limit_ = 0;
    private boolean active_ = false;
    private boolean repeating_ = false;
    private float volume_ = 0f;
    private int priority_ = 0;
    private long startMillis_ = 0L;
    private long endMillis_ = 0L;
    private boolean muted_ = false;
    private float speed_ = 0f;
    private long durationMillis_ = 0L;
    private long positionMillis_ = 0L;
    private long bufferMillis_ = 0L;
    private double ratio_ = 0.0;
    private FlagSet data_;
    private boolean shuffle_ = false;
    private boolean loop_ = false;
    private int retries_ = 0;
    private double scale_ = 0.0;
    private boolean autoPlay_ = false;
    private boolean hidden_ = false;
    private int cacheSize_ = 0;
    private boolean skipSilence_ = false;
    private double volumeBoost_ = 0.0;

    static {
        registerDefaultInstance(Settings3.class, DEFAULT_INSTANCE);
    }

    public static void setLimit(Settings3 m, int v) {
        m.limit_ = v;
    }

    public static void clearLimit(Settings3 m) {
        m.limit_ = 0;
    }

    public int getLimit() {
        return limit_;
    }

    public static void setActive(Settings3 m, boolean v) {
        m.active_ = v;
    }

    public static void clearActive(Settings3 m) {
        m.active_ = false;
    }

    public boolean getActive() {
        return active_;
    }

    public static void setRepeating(Settings3 m, boolean v) {
        m.repeating_ = v;
    }

    public static void clearRepeating(Settings3 m) {
        m.repeating_ = false;
    }

    public boolean getRepeating() {
        return repeating_;
    }

    public static void setVolume(Settings3 m, float v) {
        m.volume_ = v;
    }

    public static void clearVolume(Settings3 m) {
        m.volume_ = 0f;
    }

    public float getVolume() {
        return volume_;
    }

    public static void setPriority(Settings3 m, int v) {
        m.priority_ = v;
    }

    public static void clearPriority(Settings3 m) {
        m.priority_ = 0;
    }

    public int getPriority() {
        return priority_;
    }

    public static void setStartMillis(Settings3 m, long v) {
        m.startMillis_ = v;
    }

    public static void clearStartMillis(Settings3 m) {
        m.startMillis_ = 0L;
    }

    public long getStartMillis() {
        return startMillis_;
    }

    public static void setEndMillis(Settings3 m, long v) {
        m.endMillis_ = v;
    }

    public static void clearEndMillis(Settings3 m) {
        m.endMillis_ = 0L;
    }

    public long getEndMillis() {
        return endMillis_;
    }

    public static void setMuted(Settings3 m, boolean v) {
        m.muted_ = v;
    }

    public static void clearMuted(Settings3 m) {
        m.muted_ = false;
    }

    public boolean getMuted() {
        return muted_;
    }

    public static void setSpeed(Settings3 m, float v) {
        m.speed_ = v;
    }

    public static void clearSpeed(Settings3 m) {
        m.speed_ = 0f;
    }

    public float getSpeed() {
        return speed_;
    }

    public static void setDurationMillis(Settings3 m, long v) {
        m.durationMillis_ = v;
    }

    public static void clearDurationMillis(Settings3 m) {
        m.durationMillis_ = 0L;
    }

    public long getDurationMillis() {
        return durationMillis_;
    }

    public static void setPositionMillis(Settings3 m, long v) {
        m.positionMillis_ = v;
    }

    public static void clearPositionMillis(Settings3 m) {
        m.positionMillis_ = 0L;
    }

    public long getPositionMillis() {
        return positionMillis_;
    }

    public static void setBufferMillis(Settings3 m, long v) {
        m.bufferMillis_ = v;
    }

    public static void clearBufferMillis(Settings3 m) {
        m.bufferMillis_ = 0L;
    }

    public long getBufferMillis() {
        return bufferMillis_;
    }

    public static void setRatio(Settings3 m, double v) {
        m.ratio_ = v;
    }

    public static void clearRatio(Settings3 m) {
        m.ratio_ = 0.0;
    }

    public double getRatio() {
        return ratio_;
    }

    public static void setData(Settings3 m, FlagSet v) {
        v.getClass();
        m.data_ = v;
    }

    public static void clearData(Settings3 m) {
        m.data_ = null;
    }

    public boolean hasData() {
        return data_ != null;
    }

    public FlagSet getData() {
        return data_ == null ? FlagSet.getDefaultInstance() : data_;
    }

    public static void setShuffle(Settings3 m, boolean v) {
        m.shuffle_ = v;
    }

    public static void clearShuffle(Settings3 m) {
        m.shuffle_ = false;
    }

    public boolean getShuffle() {
        return shuffle_;
    }

    public static void setLoop(Settings3 m, boolean v) {
        m.loop_ = v;
    }

    public static void clearLoop(Settings3 m) {
        m.loop_ = false;
    }

    public boolean getLoop() {
        return loop_;
    }

    public static void setRetries(Settings3 m, int v) {
        m.retries_ = v;
    }

    public static void clearRetries(Settings3 m) {
        m.retries_ = 0;
    }

    public int getRetries() {
        return retries_;
    }

    public static void setScale(Settings3 m, double v) {
        m.scale_ = v;
    }

    public static void clearScale(Settings3 m) {
        m.scale_ = 0.0;
    }

    public double getScale() {
        return scale_;
    }

    public static void setAutoPlay(Settings3 m, boolean v) {
        m.autoPlay_ = v;
    }

    public static void clearAutoPlay(Settings3 m) {
        m.autoPlay_ = false;
    }

    public boolean getAutoPlay() {
        return autoPlay_;
    }

    public static void setHidden(Settings3 m, boolean v) {
        m.hidden_ = v;
    }

    public static void clearHidden(Settings3 m) {
        m.hidden_ = false;
    }

    public boolean getHidden() {
        return hidden_;
    }

    public static void setCacheSize(Settings3 m, int v) {
        m.cacheSize_ = v;
    }

    public static void clearCacheSize(Settings3 m) {
        m.cacheSize_ = 0;
    }

    public int getCacheSize() {
        return cacheSize_;
    }

    public static void setSkipSilence(Settings3 m, boolean v) {
        m.skipSilence_ = v;
    }

    public static void clearSkipSilence(Settings3 m) {
        m.skipSilence_ = false;
    }

    public boolean getSkipSilence() {
        return skipSilence_;
    }

    public static void setVolumeBoost(Settings3 m, double v) {
        m.volumeBoost_ = v;
    }

    public static void clearVolumeBoost(Settings3 m) {
        m.volumeBoost_ = 0.0;
    }

    public double getVolumeBoost() {
        return volumeBoost_;
    }

    public static Settings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder2 newBuilder() {
        return (SettingsBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings3 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\027\000\000\001\027\027\000\000\000\001\004\002\007\003\007\004\001\005\004\006\002\007\002\010\007\011\001\012\002\013\002\014\002\015\000\016\011\017\007\020\007\021\004\022\000\023\007\024\007\025\004\026\007\027\000", new Object[] {"limit_", "active_", "repeating_", "volume_", "priority_", "startMillis_", "endMillis_", "muted_", "speed_", "durationMillis_", "positionMillis_", "bufferMillis_", "ratio_", "data_", "shuffle_", "loop_", "retries_", "scale_", "autoPlay_", "hidden_", "cacheSize_", "skipSilence_", "volumeBoost_"});
            case NEW_MUTABLE_INSTANCE:
                return new Settings3();
            case NEW_BUILDER:
                return new SettingsBuilder2(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Settings3.class) {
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
