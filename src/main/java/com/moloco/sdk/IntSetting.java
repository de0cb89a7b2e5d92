package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): one count. */
public final class IntSetting extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final IntSetting DEFAULT_INSTANCE = new IntSetting();
    private static volatile Parser PARSER;
    public static final int COUNT_FIELD_NUMBER = 1;
    private int count_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntSetting.class, DEFAULT_INSTANCE);
    }

    public static void setCount(IntSetting msg, int value) {
        msg.count_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4", new Object[]{"count_"});
            case 3:
                return new IntSetting();
            case 4:
                return new IntValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IntSetting.class) {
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
