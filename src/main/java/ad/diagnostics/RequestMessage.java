package ad.diagnostics;

/** Diagnostics message RequestMessage; fields numbered in the order its builder sets them. */
public final class RequestMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    private String url_ = "";
    private String cacheKey_ = "";
    private String assetId_ = "";
    private com.google.protobuf.Timestamp timestamp_;
    private String host_ = "";
    private String path_ = "";
    private RequestDetails details_;

    static {
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static void setPayload(RequestMessage m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payload_ = v;
    }

    public static void clearPayload(RequestMessage m) {
        m.payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    public static void setUrl(RequestMessage m, String v) {
        v.getClass();
        m.url_ = v;
    }

    public static void clearUrl(RequestMessage m) {
        m.url_ = "";
    }

    public String getUrl() {
        return url_;
    }

    public static void setCacheKey(RequestMessage m, String v) {
        v.getClass();
        m.cacheKey_ = v;
    }

    public static void clearCacheKey(RequestMessage m) {
        m.cacheKey_ = "";
    }

    public String getCacheKey() {
        return cacheKey_;
    }

    public static void setAssetId(RequestMessage m, String v) {
        v.getClass();
        m.assetId_ = v;
    }

    public static void clearAssetId(RequestMessage m) {
        m.assetId_ = "";
    }

    public String getAssetId() {
        return assetId_;
    }

    public static void setTimestamp(RequestMessage m, com.google.protobuf.Timestamp v) {
        v.getClass();
        m.timestamp_ = v;
    }

    public static void clearTimestamp(RequestMessage m) {
        m.timestamp_ = null;
    }

    public boolean hasTimestamp() {
        return timestamp_ != null;
    }

    public com.google.protobuf.Timestamp getTimestamp() {
        return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
    }

    public static void setHost(RequestMessage m, String v) {
        v.getClass();
        m.host_ = v;
    }

    public static void clearHost(RequestMessage m) {
        m.host_ = "";
    }

    public String getHost() {
        return host_;
    }

    public static void setPath(RequestMessage m, String v) {
        v.getClass();
        m.path_ = v;
    }

    public static void clearPath(RequestMessage m) {
        m.path_ = "";
    }

    public String getPath() {
        return path_;
    }

    public static void setDetails(RequestMessage m, RequestDetails v) {
        v.getClass();
        m.details_ = v;
    }

    public static void clearDetails(RequestMessage m) {
        m.details_ = null;
    }

    public boolean hasDetails() {
        return details_ != null;
    }

    public RequestDetails getDetails() {
        return details_ == null ? RequestDetails.getDefaultInstance() : details_;
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\010\000\000\001\010\010\000\000\000\001\012\002\u0208\003\u0208\004\u0208\005\011\006\u0208\007\u0208\010\011", new Object[] {"payload_", "url_", "cacheKey_", "assetId_", "timestamp_", "host_", "path_", "details_"});
            case NEW_MUTABLE_INSTANCE:
                return new RequestMessage();
            case NEW_BUILDER:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (RequestMessage.class) {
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
