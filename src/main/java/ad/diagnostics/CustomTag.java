package ad.diagnostics;

public final class CustomTag extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ad.diagnostics.CustomTag DEFAULT_INSTANCE;
    public static final int CUSTOM_TAG_TYPE_FIELD_NUMBER = 2;
    private static final com.google.protobuf.Internal.ListAdapter.Converter tagType_converter_;
    public static final int INT_VALUE_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int STRING_VALUE_FIELD_NUMBER = 3;
    public static final int TAG_TYPE_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 5;
    private int bitField0_;
    private String customTagType_;
    private com.google.protobuf.Internal.IntList tagType_;
    private int tagTypeMemoizedSerializedSize;
    private int type_;
    private Object value_;
    private int valueCase_;

    static {
        tagType_converter_ = new common.IndexedConverter(28);
        CustomTag defaultInstance = new CustomTag();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CustomTag.class, defaultInstance);
    }

    public CustomTag() {
        super();
        this.valueCase_ = 0;
        this.tagType_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
        this.customTagType_ = "";
    }

    public static void setStringValue(ad.diagnostics.CustomTag tag, String value) {
        tag.getClass();
        tag.valueCase_ = 3;
        tag.value_ = value;
    }

    public static void setIntValue(ad.diagnostics.CustomTag tag, int value) {
        tag.valueCase_ = 4;
        tag.value_ = value;
    }

    public static void setType(ad.diagnostics.CustomTag tag, CustomTagKind value) {
        tag.getClass();
        tag.type_ = value.getNumber();
    }

    public static void setCustomTagType(ad.diagnostics.CustomTag tag, String value) {
        tag.getClass();
        value.getClass();
        tag.bitField0_ = tag.bitField0_ | 1;
        tag.customTagType_ = value;
    }

    public static CustomTagBuilder newBuilder() {
        return (CustomTagBuilder)CustomTag.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(CustomTag.DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001,\u0002\u1208\u0000\u0003\u023b\u0000\u00047\u0000\u0005\u000c", new Object[]{"value_", "valueCase_", "bitField0_", "tagType_", "customTagType_", "type_"});
            }
            case 3: {
                return new CustomTag();
            }
            case 4: {
                return new CustomTagBuilder(CustomTag.DEFAULT_INSTANCE);
            }
            case 5: {
                return CustomTag.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = CustomTag.PARSER;
                if (parser == null) {
                    synchronized (CustomTag.class) {
                        parser = CustomTag.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            CustomTag.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
