package ad.diagnostics;

/** Diagnostics message AdEventMessage; fields numbered in the order its builder sets them. */
public final class AdEventMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AdEventMessage DEFAULT_INSTANCE = new AdEventMessage();
    private static volatile com.google.protobuf.Parser PARSER;
    private AdError2 error_;
    private AdNetworkInfo networkInfo_;
    private AdPlacement placement_;
    private AdRequest3 request_;
    private AdSession2 session_;
    private AdUnitInfo unitInfo_;
    private com.google.protobuf.ByteString identifier_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString token_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString metadata_ = com.google.protobuf.ByteString.EMPTY;
    private String name_ = "";

    static {
        registerDefaultInstance(AdEventMessage.class, DEFAULT_INSTANCE);
    }

    public static void setError(AdEventMessage m, AdError2 v) {
        v.getClass();
        m.error_ = v;
    }

    public static void clearError(AdEventMessage m) {
        m.error_ = null;
    }

    public boolean hasError() {
        return error_ != null;
    }

    public AdError2 getError() {
        return error_ == null ? AdError2.getDefaultInstance() : error_;
    }

    public static void setNetworkInfo(AdEventMessage m, AdNetworkInfo v) {
        v.getClass();
        m.networkInfo_ = v;
    }

    public static void clearNetworkInfo(AdEventMessage m) {
        m.networkInfo_ = null;
    }

    public boolean hasNetworkInfo() {
        return networkInfo_ != null;
    }

    public AdNetworkInfo getNetworkInfo() {
        return networkInfo_ == null ? AdNetworkInfo.getDefaultInstance() : networkInfo_;
    }

    public static void setPlacement(AdEventMessage m, AdPlacement v) {
        v.getClass();
        m.placement_ = v;
    }

    public static void clearPlacement(AdEventMessage m) {
        m.placement_ = null;
    }

    public boolean hasPlacement() {
        return placement_ != null;
    }

    public AdPlacement getPlacement() {
        return placement_ == null ? AdPlacement.getDefaultInstance() : placement_;
    }

    public static void setRequest(AdEventMessage m, AdRequest3 v) {
        v.getClass();
        m.request_ = v;
    }

    public static void clearRequest(AdEventMessage m) {
        m.request_ = null;
    }

    public boolean hasRequest() {
        return request_ != null;
    }

    public AdRequest3 getRequest() {
        return request_ == null ? AdRequest3.getDefaultInstance() : request_;
    }

    public static void setSession(AdEventMessage m, AdSession2 v) {
        v.getClass();
        m.session_ = v;
    }

    public static void clearSession(AdEventMessage m) {
        m.session_ = null;
    }

    public boolean hasSession() {
        return session_ != null;
    }

    public AdSession2 getSession() {
        return session_ == null ? AdSession2.getDefaultInstance() : session_;
    }

    public static void setUnitInfo(AdEventMessage m, AdUnitInfo v) {
        v.getClass();
        m.unitInfo_ = v;
    }

    public static void clearUnitInfo(AdEventMessage m) {
        m.unitInfo_ = null;
    }

    public boolean hasUnitInfo() {
        return unitInfo_ != null;
    }

    public AdUnitInfo getUnitInfo() {
        return unitInfo_ == null ? AdUnitInfo.getDefaultInstance() : unitInfo_;
    }

    public static void setIdentifier(AdEventMessage m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.identifier_ = v;
    }

    public static void clearIdentifier(AdEventMessage m) {
        m.identifier_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getIdentifier() {
        return identifier_;
    }

    public static void setToken(AdEventMessage m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.token_ = v;
    }

    public static void clearToken(AdEventMessage m) {
        m.token_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getToken() {
        return token_;
    }

    public static void setPayload(AdEventMessage m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payload_ = v;
    }

    public static void clearPayload(AdEventMessage m) {
        m.payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    public static void setMetadata(AdEventMessage m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.metadata_ = v;
    }

    public static void clearMetadata(AdEventMessage m) {
        m.metadata_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getMetadata() {
        return metadata_;
    }

    public static void setName(AdEventMessage m, String v) {
        v.getClass();
        m.name_ = v;
    }

    public static void clearName(AdEventMessage m) {
        m.name_ = "";
    }

    public String getName() {
        return name_;
    }

    public static AdEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdEventBuilder newBuilder() {
        return (AdEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdEventMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\013\000\000\001\013\013\000\000\000\001\011\002\011\003\011\004\011\005\011\006\011\007\012\010\012\011\012\012\012\013\u0208", new Object[] {"error_", "networkInfo_", "placement_", "request_", "session_", "unitInfo_", "identifier_", "token_", "payload_", "metadata_", "name_"});
            case NEW_MUTABLE_INSTANCE:
                return new AdEventMessage();
            case NEW_BUILDER:
                return new AdEventBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (AdEventMessage.class) {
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
