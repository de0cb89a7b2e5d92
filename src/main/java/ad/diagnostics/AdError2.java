package ad.diagnostics;

/** Diagnostics message AdError2; fields numbered in the order its builder sets them. */
public final class AdError2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AdError2 DEFAULT_INSTANCE = new AdError2();
    private static volatile com.google.protobuf.Parser PARSER;
    private String title_ = "";
    private com.google.protobuf.Internal.ProtobufList<String> tags_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<String> items_ = emptyProtobufList();
    private DeviceInfo2 config_;
    private boolean enabled_ = false;
    private String host_ = "";
    private String path_ = "";
    private long timestamp_ = 0L;
    private String label_ = "";
    private String description_ = "";
    private String url_ = "";
    private String token_ = "";
    private boolean muted_ = false;
    private String name_ = "";
    private boolean visible_ = false;
    private int width_ = 0;
    private int height_ = 0;
    private int duration_ = 0;
    private int index_ = 0;
    private long startTime_ = 0L;
    private long endTime_ = 0L;
    private long offset_ = 0L;

    static {
        registerDefaultInstance(AdError2.class, DEFAULT_INSTANCE);
    }

    public static void setTitle(AdError2 m, String v) {
        v.getClass();
        m.title_ = v;
    }

    public static void clearTitle(AdError2 m) {
        m.title_ = "";
    }

    public String getTitle() {
        return title_;
    }

    public static void addAllTags(AdError2 m, Iterable v) {
        if (!m.tags_.isModifiable()) m.tags_ = mutableCopy(m.tags_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.tags_);
    }

    public static void clearTags(AdError2 m) {
        m.tags_ = emptyProtobufList();
    }

    public java.util.List<String> getTagsList() {
        return tags_;
    }

    public static void addAllItems(AdError2 m, Iterable v) {
        if (!m.items_.isModifiable()) m.items_ = mutableCopy(m.items_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.items_);
    }

    public static void clearItems(AdError2 m) {
        m.items_ = emptyProtobufList();
    }

    public java.util.List<String> getItemsList() {
        return items_;
    }

    public static void setConfig(AdError2 m, DeviceInfo2 v) {
        v.getClass();
        m.config_ = v;
    }

    public static void clearConfig(AdError2 m) {
        m.config_ = null;
    }

    public boolean hasConfig() {
        return config_ != null;
    }

    public DeviceInfo2 getConfig() {
        return config_;
    }

    public static void setEnabled(AdError2 m, boolean v) {
        m.enabled_ = v;
    }

    public static void clearEnabled(AdError2 m) {
        m.enabled_ = false;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public static void setHost(AdError2 m, String v) {
        v.getClass();
        m.host_ = v;
    }

    public static void clearHost(AdError2 m) {
        m.host_ = "";
    }

    public String getHost() {
        return host_;
    }

    public static void setPath(AdError2 m, String v) {
        v.getClass();
        m.path_ = v;
    }

    public static void clearPath(AdError2 m) {
        m.path_ = "";
    }

    public String getPath() {
        return path_;
    }

    public static void setTimestamp(AdError2 m, long v) {
        m.timestamp_ = v;
    }

    public static void clearTimestamp(AdError2 m) {
        m.timestamp_ = 0L;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public static void setLabel(AdError2 m, String v) {
        v.getClass();
        m.label_ = v;
    }

    public static void clearLabel(AdError2 m) {
        m.label_ = "";
    }

    public String getLabel() {
        return label_;
    }

    public static void setDescription(AdError2 m, String v) {
        v.getClass();
        m.description_ = v;
    }

    public static void clearDescription(AdError2 m) {
        m.description_ = "";
    }

    public String getDescription() {
        return description_;
    }

    public static void setUrl(AdError2 m, String v) {
        v.getClass();
        m.url_ = v;
    }

    public static void clearUrl(AdError2 m) {
        m.url_ = "";
    }

    public String getUrl() {
        return url_;
    }

    public static void setToken(AdError2 m, String v) {
        v.getClass();
        m.token_ = v;
    }

    public static void clearToken(AdError2 m) {
        m.token_ = "";
    }

    public String getToken() {
        return token_;
    }

    public static void setMuted(AdError2 m, boolean v) {
        m.muted_ = v;
    }

    public static void clearMuted(AdError2 m) {
        m.muted_ = false;
    }

    public boolean getMuted() {
        return muted_;
    }

    public static void setName(AdError2 m, String v) {
        v.getClass();
        m.name_ = v;
    }

    public static void clearName(AdError2 m) {
        m.name_ = "";
    }

    public String getName() {
        return name_;
    }

    public static void setVisible(AdError2 m, boolean v) {
        m.visible_ = v;
    }

    public static void clearVisible(AdError2 m) {
        m.visible_ = false;
    }

    public boolean getVisible() {
        return visible_;
    }

    public static void setWidth(AdError2 m, int v) {
        m.width_ = v;
    }

    public static void clearWidth(AdError2 m) {
        m.width_ = 0;
    }

    public int getWidth() {
        return width_;
    }

    public static void setHeight(AdError2 m, int v) {
        m.height_ = v;
    }

    public static void clearHeight(AdError2 m) {
        m.height_ = 0;
    }

    public int getHeight() {
        return height_;
    }

    public static void setDuration(AdError2 m, int v) {
        m.duration_ = v;
    }

    public static void clearDuration(AdError2 m) {
        m.duration_ = 0;
    }

    public int getDuration() {
        return duration_;
    }

    public static void setIndex(AdError2 m, int v) {
        m.index_ = v;
    }

    public static void clearIndex(AdError2 m) {
        m.index_ = 0;
    }

    public int getIndex() {
        return index_;
    }

    public static void setStartTime(AdError2 m, long v) {
        m.startTime_ = v;
    }

    public static void clearStartTime(AdError2 m) {
        m.startTime_ = 0L;
    }

    public long getStartTime() {
        return startTime_;
    }

    public static void setEndTime(AdError2 m, long v) {
        m.endTime_ = v;
    }

    public static void clearEndTime(AdError2 m) {
        m.endTime_ = 0L;
    }

    public long getEndTime() {
        return endTime_;
    }

    public static void setOffset(AdError2 m, long v) {
        m.offset_ = v;
    }

    public static void clearOffset(AdError2 m) {
        m.offset_ = 0L;
    }

    public long getOffset() {
        return offset_;
    }

    public static AdError2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaylistBuilder newBuilder() {
        return (PlaylistBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdError2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\026\000\000\001\026\026\000\002\000\001\u0208\002\u021a\003\u021a\004\011\005\007\006\u0208\007\u0208\010\002\011\u0208\012\u0208\013\u0208\014\u0208\015\007\016\u0208\017\007\020\004\021\004\022\004\023\004\024\002\025\002\026\002", new Object[] {"title_", "tags_", "items_", "config_", "enabled_", "host_", "path_", "timestamp_", "label_", "description_", "url_", "token_", "muted_", "name_", "visible_", "width_", "height_", "duration_", "index_", "startTime_", "endTime_", "offset_"});
            case NEW_MUTABLE_INSTANCE:
                return new AdError2();
            case NEW_BUILDER:
                return new PlaylistBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (AdError2.class) {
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
