package ad.diagnostics;

/** Diagnostics message AdConfig2; fields numbered in the order its builder sets them. */
public final class AdConfig2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final AdConfig2 DEFAULT_INSTANCE = new AdConfig2();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList<String> items_ = emptyProtobufList();
    private PlatformInfo device_;
    private com.google.protobuf.MapFieldLite<String, String> flags_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private String notes_ = "";
    private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
    private ClickEvent settings_;
    private Metadata2 details_;
    private String label_ = "";
    private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;
    private String category_ = "";
    private boolean enabled_ = false;
    private com.google.protobuf.ByteString extras_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString headers_ = com.google.protobuf.ByteString.EMPTY;
    private String host_ = "";
    private com.google.protobuf.ByteString iconBytes_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString metadataBuilder_ = com.google.protobuf.ByteString.EMPTY;
    private String name_ = "";
    private AdSdkInfo placement_;
    private com.google.protobuf.ByteString signature_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString signatureBytes_ = com.google.protobuf.ByteString.EMPTY;
    private String title_ = "";
    private String token_ = "";
    private String url_ = "";
    private String version_ = "";
    private static final com.google.protobuf.MapEntryLite<String, String> FLAGS_ENTRY = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");

    static {
        registerDefaultInstance(AdConfig2.class, DEFAULT_INSTANCE);
    }

    public static void addAllItems(AdConfig2 m, Iterable v) {
        if (!m.items_.isModifiable()) m.items_ = mutableCopy(m.items_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.items_);
    }

    public static void clearItems(AdConfig2 m) {
        m.items_ = emptyProtobufList();
    }

    public java.util.List<String> getItemsList() {
        return items_;
    }

    public static void setDevice(AdConfig2 m, PlatformInfo v) {
        v.getClass();
        m.device_ = v;
    }

    public static void clearDevice(AdConfig2 m) {
        m.device_ = null;
    }

    public boolean hasDevice() {
        return device_ != null;
    }

    public PlatformInfo getDevice() {
        return device_;
    }

    public static java.util.Map<String, String> getMutableFlagsMap(AdConfig2 m) {
        if (!m.flags_.isMutable()) m.flags_ = m.flags_.mutableCopy();
        return m.flags_;
    }

    public static void clearFlags(AdConfig2 m) {
        getMutableFlagsMap(m).clear();
    }

    public java.util.Map<String, String> getFlagsMap() {
        return java.util.Collections.unmodifiableMap(flags_);
    }

    public static void setNotes(AdConfig2 m, String v) {
        v.getClass();
        m.notes_ = v;
    }

    public static void clearNotes(AdConfig2 m) {
        m.notes_ = "";
    }

    public String getNotes() {
        return notes_;
    }

    public static void setPayload(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.payload_ = v;
    }

    public static void clearPayload(AdConfig2 m) {
        m.payload_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getPayload() {
        return payload_;
    }

    public static void setSettings(AdConfig2 m, ClickEvent v) {
        v.getClass();
        m.settings_ = v;
    }

    public static void clearSettings(AdConfig2 m) {
        m.settings_ = null;
    }

    public boolean hasSettings() {
        return settings_ != null;
    }

    public ClickEvent getSettings() {
        return settings_;
    }

    public static void setDetails(AdConfig2 m, Metadata2 v) {
        v.getClass();
        m.details_ = v;
    }

    public static void clearDetails(AdConfig2 m) {
        m.details_ = null;
    }

    public boolean hasDetails() {
        return details_ != null;
    }

    public Metadata2 getDetails() {
        return details_ == null ? Metadata2.getDefaultInstance() : details_;
    }

    public static void setLabel(AdConfig2 m, String v) {
        v.getClass();
        m.label_ = v;
    }

    public static void clearLabel(AdConfig2 m) {
        m.label_ = "";
    }

    public String getLabel() {
        return label_;
    }

    public static void setContent(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.content_ = v;
    }

    public static void clearContent(AdConfig2 m) {
        m.content_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getContent() {
        return content_;
    }

    public static void setCategory(AdConfig2 m, String v) {
        v.getClass();
        m.category_ = v;
    }

    public static void clearCategory(AdConfig2 m) {
        m.category_ = "";
    }

    public String getCategory() {
        return category_;
    }

    public static void setEnabled(AdConfig2 m, boolean v) {
        m.enabled_ = v;
    }

    public static void clearEnabled(AdConfig2 m) {
        m.enabled_ = false;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public static void setExtras(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.extras_ = v;
    }

    public static void clearExtras(AdConfig2 m) {
        m.extras_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getExtras() {
        return extras_;
    }

    public static void setHeaders(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.headers_ = v;
    }

    public static void clearHeaders(AdConfig2 m) {
        m.headers_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getHeaders() {
        return headers_;
    }

    public static void setHost(AdConfig2 m, String v) {
        v.getClass();
        m.host_ = v;
    }

    public static void clearHost(AdConfig2 m) {
        m.host_ = "";
    }

    public String getHost() {
        return host_;
    }

    public static void setIconBytes(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.iconBytes_ = v;
    }

    public static void clearIconBytes(AdConfig2 m) {
        m.iconBytes_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getIconBytes() {
        return iconBytes_;
    }

    public static void setMetadataBuilder(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.metadataBuilder_ = v;
    }

    public static void clearMetadataBuilder(AdConfig2 m) {
        m.metadataBuilder_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getMetadataBuilder() {
        return metadataBuilder_;
    }

    public static void setName(AdConfig2 m, String v) {
        v.getClass();
        m.name_ = v;
    }

    public static void clearName(AdConfig2 m) {
        m.name_ = "";
    }

    public String getName() {
        return name_;
    }

    public static void setPlacement(AdConfig2 m, AdSdkInfo v) {
        v.getClass();
        m.placement_ = v;
    }

    public static void clearPlacement(AdConfig2 m) {
        m.placement_ = null;
    }

    public boolean hasPlacement() {
        return placement_ != null;
    }

    public AdSdkInfo getPlacement() {
        return placement_;
    }

    public static void setSignature(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.signature_ = v;
    }

    public static void clearSignature(AdConfig2 m) {
        m.signature_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getSignature() {
        return signature_;
    }

    public static void setSignatureBytes(AdConfig2 m, com.google.protobuf.ByteString v) {
        v.getClass();
        m.signatureBytes_ = v;
    }

    public static void clearSignatureBytes(AdConfig2 m) {
        m.signatureBytes_ = com.google.protobuf.ByteString.EMPTY;
    }

    public com.google.protobuf.ByteString getSignatureBytes() {
        return signatureBytes_;
    }

    public static void setTitle(AdConfig2 m, String v) {
        v.getClass();
        m.title_ = v;
    }

    public static void clearTitle(AdConfig2 m) {
        m.title_ = "";
    }

    public String getTitle() {
        return title_;
    }

    public static void setToken(AdConfig2 m, String v) {
        v.getClass();
        m.token_ = v;
    }

    public static void clearToken(AdConfig2 m) {
        m.token_ = "";
    }

    public String getToken() {
        return token_;
    }

    public static void setUrl(AdConfig2 m, String v) {
        v.getClass();
        m.url_ = v;
    }

    public static void clearUrl(AdConfig2 m) {
        m.url_ = "";
    }

    public String getUrl() {
        return url_;
    }

    public static void setVersion(AdConfig2 m, String v) {
        v.getClass();
        m.version_ = v;
    }

    public static void clearVersion(AdConfig2 m) {
        m.version_ = "";
    }

    public String getVersion() {
        return version_;
    }

public static void setDetailsValue(AdConfig2 m, Metadata2 v) {
        setDetails(m, v);
    }

public static java.util.Map<String, String> getMutableFlags(AdConfig2 m) {
        return getMutableFlagsMap(m);
    }

public boolean hasLabel() {
        return !label_.isEmpty();
    }

public boolean hasContent() {
        return !content_.isEmpty();
    }

public com.google.protobuf.ByteString getPayloadBytes() {
        return payload_;
    }

    public static AdConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfigBuilder newBuilder() {
        return (AdConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdConfig2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\030\000\000\001\030\030\001\001\000\001\u021a\002\011\003\062\004\u0208\005\012\006\011\007\011\010\u0208\011\012\012\u0208\013\007\014\012\015\012\016\u0208\017\012\020\012\021\u0208\022\011\023\012\024\012\025\u0208\026\u0208\027\u0208\030\u0208", new Object[] {"items_", "device_", "flags_", FLAGS_ENTRY, "notes_", "payload_", "settings_", "details_", "label_", "content_", "category_", "enabled_", "extras_", "headers_", "host_", "iconBytes_", "metadataBuilder_", "name_", "placement_", "signature_", "signatureBytes_", "title_", "token_", "url_", "version_"});
            case NEW_MUTABLE_INSTANCE:
                return new AdConfig2();
            case NEW_BUILDER:
                return new AdConfigBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (AdConfig2.class) {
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
