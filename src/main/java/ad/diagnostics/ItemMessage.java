package ad.diagnostics;

/** Diagnostics message ItemMessage; fields numbered in the order its builder sets them. */
public final class ItemMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList<String> item_ = emptyProtobufList();
    private AdError2 error_;
    private AdResponse2 response_;
    private AdUnitInfo unitInfo_;
    private String name_ = "";

    static {
        registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static void addAllItem(ItemMessage m, Iterable v) {
        if (!m.item_.isModifiable()) m.item_ = mutableCopy(m.item_);
        com.google.protobuf.AbstractMessageLite.addAll(v, m.item_);
    }

    public static void clearItem(ItemMessage m) {
        m.item_ = emptyProtobufList();
    }

    public java.util.List<String> getItemList() {
        return item_;
    }

    public static void setError(ItemMessage m, AdError2 v) {
        v.getClass();
        m.error_ = v;
    }

    public static void clearError(ItemMessage m) {
        m.error_ = null;
    }

    public boolean hasError() {
        return error_ != null;
    }

    public AdError2 getError() {
        return error_ == null ? AdError2.getDefaultInstance() : error_;
    }

    public static void setResponse(ItemMessage m, AdResponse2 v) {
        v.getClass();
        m.response_ = v;
    }

    public static void clearResponse(ItemMessage m) {
        m.response_ = null;
    }

    public boolean hasResponse() {
        return response_ != null;
    }

    public AdResponse2 getResponse() {
        return response_ == null ? AdResponse2.getDefaultInstance() : response_;
    }

    public static void setUnitInfo(ItemMessage m, AdUnitInfo v) {
        v.getClass();
        m.unitInfo_ = v;
    }

    public static void clearUnitInfo(ItemMessage m) {
        m.unitInfo_ = null;
    }

    public boolean hasUnitInfo() {
        return unitInfo_ != null;
    }

    public AdUnitInfo getUnitInfo() {
        return unitInfo_ == null ? AdUnitInfo.getDefaultInstance() : unitInfo_;
    }

    public static void setName(ItemMessage m, String v) {
        v.getClass();
        m.name_ = v;
    }

    public static void clearName(ItemMessage m) {
        m.name_ = "";
    }

    public String getName() {
        return name_;
    }

public static void addAllItems(ItemMessage m, Iterable v) {
        addAllItem(m, v);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsBuilder newBuilder() {
        return (ItemsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\005\000\000\001\005\005\000\001\000\001\u021a\002\011\003\011\004\011\005\u0208", new Object[] {"item_", "error_", "response_", "unitInfo_", "name_"});
            case NEW_MUTABLE_INSTANCE:
                return new ItemMessage();
            case NEW_BUILDER:
                return new ItemsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (ItemMessage.class) {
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
