package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a key and a value. */
public final class StringFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final StringFields DEFAULT_INSTANCE = new StringFields();
    private static volatile Parser PARSER;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String key_ = "";
    private String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringFields.class, DEFAULT_INSTANCE);
    }

    public static void setKey(StringFields msg, String value) {
        value.getClass();
        msg.key_ = value;
    }

    public static void setValue(StringFields msg, String value) {
        value.getClass();
        msg.value_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\u0208\2\u0208", new Object[]{"key_", "value_"});
            case 3:
                return new StringFields();
            case 4:
                return new StringFieldsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringFields.class) {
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
