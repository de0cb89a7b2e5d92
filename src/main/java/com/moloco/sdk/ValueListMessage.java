package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a list of values with a count and label. */
public final class ValueListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ValueListMessage DEFAULT_INSTANCE = new ValueListMessage();
    private static volatile Parser PARSER;
    public static final int VALUES_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    public static final int LABEL_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<String> values_ = emptyProtobufList();
    private int count_;
    private String label_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueListMessage.class, DEFAULT_INSTANCE);
    }

    public static void setValues(ValueListMessage msg, java.util.List<String> values) {
        msg.values_ = emptyProtobufList();
        ensureValuesIsMutable(msg);
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.values_);
    }

    private static void ensureValuesIsMutable(ValueListMessage msg) {
        if (!msg.values_.isModifiable()) {
            msg.values_ = mutableCopy(msg.values_);
        }
    }

    public static void setCount(ValueListMessage msg, int value) {
        msg.count_ = value;
    }

    public static void setLabel(ValueListMessage msg, String value) {
        value.getClass();
        msg.label_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\1\0\1\u021a\2\4\3\u0208", new Object[]{"values_", "count_", "label_"});
            case 3:
                return new ValueListMessage();
            case 4:
                return new ValueListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
