package ad.diagnostics;

/** Diagnostics message Metadata2; fields numbered in the order its builder sets them. */
public final class Metadata2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final Metadata2 DEFAULT_INSTANCE = new Metadata2();
    private static volatile com.google.protobuf.Parser PARSER;
    private double doubleValue_ = 0.0;
    private int intValue_ = 0;
    private String name_ = "";
    private String unit_ = "";
    private String type_ = "";
    private long longValue_ = 0L;
    private String description_ = "";
    private String category_ = "";
    private String source_ = "";
    private String scope_ = "";
    private String key_ = "";
    private String owner_ = "";
    private long minValue_ = 0L;
    private long maxValue_ = 0L;
    private long sumValue_ = 0L;

    static {
        registerDefaultInstance(Metadata2.class, DEFAULT_INSTANCE);
    }

    public static void setDoubleValue(Metadata2 m, double v) {
        m.doubleValue_ = v;
    }

    public static void clearDoubleValue(Metadata2 m) {
        m.doubleValue_ = 0.0;
    }

    public double getDoubleValue() {
        return doubleValue_;
    }

    public static void setIntValue(Metadata2 m, int v) {
        m.intValue_ = v;
    }

    public static void clearIntValue(Metadata2 m) {
        m.intValue_ = 0;
    }

    public int getIntValue() {
        return intValue_;
    }

    public static void setName(Metadata2 m, String v) {
        v.getClass();
        m.name_ = v;
    }

    public static void clearName(Metadata2 m) {
        m.name_ = "";
    }

    public String getName() {
        return name_;
    }

    public static void setUnit(Metadata2 m, String v) {
        v.getClass();
        m.unit_ = v;
    }

    public static void clearUnit(Metadata2 m) {
        m.unit_ = "";
    }

    public String getUnit() {
        return unit_;
    }

    public static void setType(Metadata2 m, String v) {
        v.getClass();
        m.type_ = v;
    }

    public static void clearType(Metadata2 m) {
        m.type_ = "";
    }

    public String getType() {
        return type_;
    }

    public static void setLongValue(Metadata2 m, long v) {
        m.longValue_ = v;
    }

    public static void clearLongValue(Metadata2 m) {
        m.longValue_ = 0L;
    }

    public long getLongValue() {
        return longValue_;
    }

    public static void setDescription(Metadata2 m, String v) {
        v.getClass();
        m.description_ = v;
    }

    public static void clearDescription(Metadata2 m) {
        m.description_ = "";
    }

    public String getDescription() {
        return description_;
    }

    public static void setCategory(Metadata2 m, String v) {
        v.getClass();
        m.category_ = v;
    }

    public static void clearCategory(Metadata2 m) {
        m.category_ = "";
    }

    public String getCategory() {
        return category_;
    }

    public static void setSource(Metadata2 m, String v) {
        v.getClass();
        m.source_ = v;
    }

    public static void clearSource(Metadata2 m) {
        m.source_ = "";
    }

    public String getSource() {
        return source_;
    }

    public static void setScope(Metadata2 m, String v) {
        v.getClass();
        m.scope_ = v;
    }

    public static void clearScope(Metadata2 m) {
        m.scope_ = "";
    }

    public String getScope() {
        return scope_;
    }

    public static void setKey(Metadata2 m, String v) {
        v.getClass();
        m.key_ = v;
    }

    public static void clearKey(Metadata2 m) {
        m.key_ = "";
    }

    public String getKey() {
        return key_;
    }

    public static void setOwner(Metadata2 m, String v) {
        v.getClass();
        m.owner_ = v;
    }

    public static void clearOwner(Metadata2 m) {
        m.owner_ = "";
    }

    public String getOwner() {
        return owner_;
    }

    public static void setMinValue(Metadata2 m, long v) {
        m.minValue_ = v;
    }

    public static void clearMinValue(Metadata2 m) {
        m.minValue_ = 0L;
    }

    public long getMinValue() {
        return minValue_;
    }

    public static void setMaxValue(Metadata2 m, long v) {
        m.maxValue_ = v;
    }

    public static void clearMaxValue(Metadata2 m) {
        m.maxValue_ = 0L;
    }

    public long getMaxValue() {
        return maxValue_;
    }

    public static void setSumValue(Metadata2 m, long v) {
        m.sumValue_ = v;
    }

    public static void clearSumValue(Metadata2 m) {
        m.sumValue_ = 0L;
    }

    public long getSumValue() {
        return sumValue_;
    }

    public static Metadata2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsBuilder2 newBuilder() {
        return (MetricsBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static Metadata2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\000\017\000\000\001\017\017\000\000\000\001\000\002\004\003\u0208\004\u0208\005\u0208\006\002\007\u0208\010\u0208\011\u0208\012\u0208\013\u0208\014\u0208\015\002\016\002\017\002", new Object[] {"doubleValue_", "intValue_", "name_", "unit_", "type_", "longValue_", "description_", "category_", "source_", "scope_", "key_", "owner_", "minValue_", "maxValue_", "sumValue_"});
            case NEW_MUTABLE_INSTANCE:
                return new Metadata2();
            case NEW_BUILDER:
                return new MetricsBuilder2(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser p = PARSER;
                if (p == null) {
                    synchronized (Metadata2.class) {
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
