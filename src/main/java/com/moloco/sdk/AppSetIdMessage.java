package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppSetIdMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APP_SET_ID_FIELD_NUMBER = 1;
    public static final int APP_SET_ID_SCOPE_FIELD_NUMBER = 2;
    private static final AppSetIdMessage DEFAULT_INSTANCE = new AppSetIdMessage();
    private static volatile Parser PARSER;
    private int appSetIdScope_;
    private int bitField0_;
    private String appSetId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AppSetIdMessage.class, DEFAULT_INSTANCE);
    }

    public static void setAppSetId(AppSetIdMessage msg, String value) {
        msg.getClass();
        msg.bitField0_ |= 1;
        msg.appSetId_ = value;
    }

    public static void setAppSetIdScope(AppSetIdMessage msg, AppSetIdScope value) {
        msg.getClass();
        msg.appSetIdScope_ = value.getNumber();
        msg.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"bitField0_", "appSetId_", "appSetIdScope_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u100c\u0001", fields);
            }
            case 3:
                return new AppSetIdMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppSetIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
