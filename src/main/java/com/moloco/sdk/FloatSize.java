package com.moloco.sdk;

public final class FloatSize extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final FloatSize DEFAULT_INSTANCE;
    public static final int H_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int W_FIELD_NUMBER = 1;
    // Field names are referenced by the message info below.
    private float h_;
    private float w_;

    static {
        FloatSize floatSize = new FloatSize();
        DEFAULT_INSTANCE = floatSize;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FloatSize.class, floatSize);
    }

    public static void setHeight(FloatSize floatSize, float height) {
        floatSize.h_ = height;
    }

    public static void setWidth(FloatSize floatSize, float width) {
        floatSize.w_ = width;
    }

    public static FloatSizeBuilder newBuilder() {
        return (FloatSizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0001\u0002\u0001", new Object[]{"w_", "h_"});
            case 3:
                return new FloatSize();
            case 4:
                return new FloatSizeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    com.google.protobuf.Parser localParser;
                    synchronized (FloatSize.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
