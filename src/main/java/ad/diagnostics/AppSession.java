package ad.diagnostics;

/** Diagnostics message AppSession; fields numbered in the order its builder sets them. */
public final class AppSession extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AppSession DEFAULT_INSTANCE = new AppSession();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.MapFieldLite<String, String> metadata_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private String sessionId_ = "";
    private AdPlacement placement_;
    private int requestType_;
    private SplitManager splitManager_;
    private AdNetworkInfo adNetworkInfo_;
    private AdUnitInfo adUnitInfo_;
    private String sessionName_ = "";
    private SessionNameValue sessionNameValue_;
    private String sessionSource_ = "";
    private AdSession2 adSession_;
    private AdError2 adError_;
    private com.google.protobuf.ByteString extras_ = com.google.protobuf.ByteString.EMPTY;
    private int sessionType_ = 0;
    private static final com.google.protobuf.MapEntryLite<String, String> METADATA_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");

    static {
        registerDefaultInstance(AppSession.class, DEFAULT_INSTANCE);
    }

    public static java.util.Map<String, String> getMutableMetadataMap(AppSession m) {
        if (!m.metadata_.isMutable()) m.metadata_ = m.metadata_.mutableCopy();
        return m.metadata_;
    }

    public static void clearMetadata(AppSession m) {
        getMutableMetadataMap(m).clear();
    }

    public java.util.Map<String, String> getMetadataMap() {
        return java.util.Collections.unmodifiableMap(metadata_);
    }

    public static void setSessionId(AppSession m, String v) {
        v.getClass();
        m.sessionId_ = v;
    }

    public static void clearSessionId(AppSession m) {
        m.sessionId_ = "";
    }

    public String getSessionId() {
        return sessionId_;
    }

    public static void setPlacement(AppSession m, AdPlacement v) {
        v.getClass();
        m.placement_ = v;
    }

    public static void clearPlacement(AppSession m) {
        m.placement_ = null;
    }

    public boolean hasPlacement() {
        return placement_ != null;
    }

    public AdPlacement getPlacement() {
        return placement_ == null ? AdPlacement.getDefaultInstance() : placement_;
    }

    public static void setRequestType(AppSession m, AdRequestType v) {
        m.requestType_ = v.getNumber();
    }

    public int getRequestTypeValue() {
        return requestType_;
    }

    public static void setSplitManager(AppSession m, SplitManager v) {
        v.getClass();
        m.splitManager_ = v;
    }

    public static void clearSplitManager(AppSession m) {
        m.splitManager_ = null;
    }

    public boolean hasSplitManager() {
        return splitManager_ != null;
    }

    public SplitManager getSplitManager() {
        return splitManager_ == null ? SplitManager.getDefaultInstance() : splitManager_;
    }

    public static void setAdNetworkInfo(AppSession m, AdNetworkInfo v) {
        v.getClass();
        m.adNetworkInfo_ = v;
    }

    public static void clearAdNetworkInfo(AppSession m) {
        m.adNetworkInfo_ = null;
    }

    public boolean hasAdNetworkInfo() {
        return adNetworkInfo_ != null;
    }

    public AdNetworkInfo getAdNetworkInfo() {
        return adNetworkInfo_ == null ? AdNetworkInfo.getDefaultInstance() : adNetworkInfo_;
    }

    public static void setAdUnitInfo(AppSession m, AdUnitInfo v) {
        v.getClass();
        m.adUnitInfo_ = v;
    }

    public static void clearAdUnitInfo(AppSession m) {
        m.adUnitInfo_ = null;
    }

    public boolean hasAdUnitInfo() {
        return adUnitInfo_ != null;
    }

    public AdUnitInfo getAdUnitInfo() {
        return adUnitInfo_ == null ? AdUnitInfo.getDefaultInstance() : adUnitInfo_;
    }

    public static void setSessionName(AppSession m, String v) {
        v.getClass();
        m.sessionName_ = v;
    }

    public static void clearSessionName(AppSession m) {
        m.sessionName_ = "";
    }

    public String getSessionName() {
        return sessionName_;
    }

    public static void setSessionNameValue(AppSession m, SessionNameValue v) {
        v.getClass();
        m.sessionNameValue_ = v;
    }

    public static void clearSessionNameValue(AppSession m) {
        m.sessionNameValue_ = null;
    }

    public boolean hasSessionNameValue() {
        return sessionNameValue_ != null;
    }

    public SessionNameValue getSessionNameValue() {
        return sessionNameValue_ == null ? SessionNameValue.getDefaultInstance() : sessionNameValue_;
    }

    public static void setSessionSource(AppSession m, String v) {
        v.getClass();
        m.sessionSource_ = v;
    }

    public static void clearSessionSource(AppSession m) {
        m.sessionSource_ = "";
    }

    public String getSessionSource() {
        return sessionSource_;
    }

    public static void setAdSession(AppSession m, AdSession2 v) {
        v.getClass();
        m.adSession_ = v;
    }

    public static void clearAdSession(AppSession m) {
        m.adSession_ = null;
    }

    public boolean hasAdSession() {
        return adSession_ != null;
    }

    public AdSession2 getAdSession() {
        return adSession_ == null ? AdSession2.getDefaultInstance() : adSession_;
    }

    public static void setAdError(AppSession m, AdError2 v) {
        v.getClass();
        m.adError_ = v;
    }

    public static void clearAdError(AppSession m) {
        m.adError_ = null;
    }

    public boolean hasAdError() {
        return adError_ != null;
    }

    public AdError2 getAdError() {
        return adError_ == null ? AdError2.getDefaultInstance() : adError_;
    }

    public static void setExtras(AppSession m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.extras_ = v;
    }

    public static void clearExtras(AppSession m) {
        m.extras_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getExtras() {
        return extras_;
    }

    public static void setSessionType(AppSession m, int v) {
        m.sessionType_ = v;
    }

    public static void clearSessionType(AppSession m) {
        m.sessionType_ = 0;
    }

    public int getSessionType() {
        return sessionType_;
    }

public static void setSessionIdValue(AppSession m, String v) {
        setSessionId(m, v);
    }

    public static void setSessionIdBytes(AppSession m, com.google.protobuf.ByteString v) {
        checkByteStringIsUtf8(v);
        m.sessionId_ = v.toStringUtf8();
    }

    public static AppSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSessionBuilder newBuilder() {
        return (AppSessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppSession parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\016\000\000\001\016\016\001\000\000\001\062\002\u0208\003\011\004\014\005\011\006\011\007\011\010\u0208\011\011\012\u0208\013\011\014\011\015\012\016\004", new Object[] {"metadata_", METADATA_ENTRY, "sessionId_", "placement_", "requestType_", "splitManager_", "adNetworkInfo_", "adUnitInfo_", "sessionName_", "sessionNameValue_", "sessionSource_", "adSession_", "adError_", "extras_", "sessionType_"});
            case NEW_MUTABLE_INSTANCE:
                return new AppSession();
            case NEW_BUILDER:
                return new AppSessionBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (AppSession.class) {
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
