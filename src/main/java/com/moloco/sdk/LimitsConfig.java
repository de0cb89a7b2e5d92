package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): count limits per network type. */
public final class LimitsConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LimitsConfig DEFAULT_INSTANCE = new LimitsConfig();
    private static volatile Parser PARSER;
    public static final int MAX_COUNT_FIELD_NUMBER = 1;
    public static final int MIN_COUNT_FIELD_NUMBER = 2;
    public static final int ACTIVE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    private int maxCount_;
    private int minCount_;
    private boolean active_;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LimitsConfig.class, DEFAULT_INSTANCE);
    }

    public static void setMaxCount(LimitsConfig msg, int value) {
        msg.maxCount_ = value;
    }

    public static void setMinCount(LimitsConfig msg, int value) {
        msg.minCount_ = value;
    }

    public static void setActive(LimitsConfig msg, boolean value) {
        msg.active_ = value;
    }

    public static void setType(LimitsConfig msg, NetworkType value) {
        msg.type_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\0\0\1\4\2\4\3\7\4\14", new Object[]{"maxCount_", "minCount_", "active_", "type_"});
            case 3:
                return new LimitsConfig();
            case 4:
                return new LimitsConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LimitsConfig.class) {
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
