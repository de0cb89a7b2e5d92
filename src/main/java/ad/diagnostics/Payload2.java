package ad.diagnostics;

/** Diagnostics message Payload2; fields numbered in the order its builder sets them. */
public final class Payload2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Payload2 DEFAULT_INSTANCE = new Payload2();
    private static volatile com.google.protobuf.Parser PARSER;
    private RepeatedItems profile_;
    private RequestEnvelope device_;
    private EmptyListener session_;
    private LogLevel network_;
    private AppInfo app_;
    private UserInfo user_;
    private TimingInfo timing_;
    private AdConfig2 geo_;
    private BannerInfo banner_;
    private AdEventMessage sdk_;
    private Payload auction_;
    private ItemMessage tracking_;

    static {
        registerDefaultInstance(Payload2.class, DEFAULT_INSTANCE);
    }

    public static void setProfile(Payload2 m, RepeatedItems v) {
        v.getClass();
        m.profile_ = v;
    }

    public static void clearProfile(Payload2 m) {
        m.profile_ = null;
    }

    public boolean hasProfile() {
        return profile_ != null;
    }

    public RepeatedItems getProfile() {
        return profile_ == null ? RepeatedItems.getDefaultInstance() : profile_;
    }

    public static void setDevice(Payload2 m, RequestEnvelope v) {
        v.getClass();
        m.device_ = v;
    }

    public static void clearDevice(Payload2 m) {
        m.device_ = null;
    }

    public boolean hasDevice() {
        return device_ != null;
    }

    public RequestEnvelope getDevice() {
        return device_ == null ? RequestEnvelope.getDefaultInstance() : device_;
    }

    public static void setSession(Payload2 m, EmptyListener v) {
        v.getClass();
        m.session_ = v;
    }

    public static void clearSession(Payload2 m) {
        m.session_ = null;
    }

    public boolean hasSession() {
        return session_ != null;
    }

    public EmptyListener getSession() {
        return session_ == null ? EmptyListener.getDefaultInstance() : session_;
    }

    public static void setNetwork(Payload2 m, LogLevel v) {
        v.getClass();
        m.network_ = v;
    }

    public static void clearNetwork(Payload2 m) {
        m.network_ = null;
    }

    public boolean hasNetwork() {
        return network_ != null;
    }

    public LogLevel getNetwork() {
        return network_ == null ? LogLevel.getDefaultInstance() : network_;
    }

    public static void setApp(Payload2 m, AppInfo v) {
        v.getClass();
        m.app_ = v;
    }

    public static void clearApp(Payload2 m) {
        m.app_ = null;
    }

    public boolean hasApp() {
        return app_ != null;
    }

    public AppInfo getApp() {
        return app_ == null ? AppInfo.getDefaultInstance() : app_;
    }

    public static void setUser(Payload2 m, UserInfo v) {
        v.getClass();
        m.user_ = v;
    }

    public static void clearUser(Payload2 m) {
        m.user_ = null;
    }

    public boolean hasUser() {
        return user_ != null;
    }

    public UserInfo getUser() {
        return user_ == null ? UserInfo.getDefaultInstance() : user_;
    }

    public static void setTiming(Payload2 m, TimingInfo v) {
        v.getClass();
        m.timing_ = v;
    }

    public static void clearTiming(Payload2 m) {
        m.timing_ = null;
    }

    public boolean hasTiming() {
        return timing_ != null;
    }

    public TimingInfo getTiming() {
        return timing_ == null ? TimingInfo.getDefaultInstance() : timing_;
    }

    public static void setGeo(Payload2 m, AdConfig2 v) {
        v.getClass();
        m.geo_ = v;
    }

    public static void clearGeo(Payload2 m) {
        m.geo_ = null;
    }

    public boolean hasGeo() {
        return geo_ != null;
    }

    public AdConfig2 getGeo() {
        return geo_ == null ? AdConfig2.getDefaultInstance() : geo_;
    }

    public static void setBanner(Payload2 m, BannerInfo v) {
        v.getClass();
        m.banner_ = v;
    }

    public static void clearBanner(Payload2 m) {
        m.banner_ = null;
    }

    public boolean hasBanner() {
        return banner_ != null;
    }

    public BannerInfo getBanner() {
        return banner_ == null ? BannerInfo.getDefaultInstance() : banner_;
    }

    public static void setSdk(Payload2 m, AdEventMessage v) {
        v.getClass();
        m.sdk_ = v;
    }

    public static void clearSdk(Payload2 m) {
        m.sdk_ = null;
    }

    public boolean hasSdk() {
        return sdk_ != null;
    }

    public AdEventMessage getSdk() {
        return sdk_ == null ? AdEventMessage.getDefaultInstance() : sdk_;
    }

    public static void setAuction(Payload2 m, Payload v) {
        v.getClass();
        m.auction_ = v;
    }

    public static void clearAuction(Payload2 m) {
        m.auction_ = null;
    }

    public boolean hasAuction() {
        return auction_ != null;
    }

    public Payload getAuction() {
        return auction_ == null ? Payload.getDefaultInstance() : auction_;
    }

    public static void setTracking(Payload2 m, ItemMessage v) {
        v.getClass();
        m.tracking_ = v;
    }

    public static void clearTracking(Payload2 m) {
        m.tracking_ = null;
    }

    public boolean hasTracking() {
        return tracking_ != null;
    }

    public ItemMessage getTracking() {
        return tracking_ == null ? ItemMessage.getDefaultInstance() : tracking_;
    }

    public static Payload2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileBuilder newBuilder() {
        return (ProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Payload2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\014\000\000\001\014\014\000\000\000\001\011\002\011\003\011\004\011\005\011\006\011\007\011\010\011\011\011\012\011\013\011\014\011", new Object[] {"profile_", "device_", "session_", "network_", "app_", "user_", "timing_", "geo_", "banner_", "sdk_", "auction_", "tracking_"});
            case NEW_MUTABLE_INSTANCE:
                return new Payload2();
            case NEW_BUILDER:
                return new ProfileBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Payload2.class) {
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
