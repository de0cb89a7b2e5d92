package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): an on/off flag. */
public final class FlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
    private static volatile Parser PARSER;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(FlagMessage msg, boolean value) {
        msg.enabled_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\7", new Object[]{"enabled_"});
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagMessage.class) {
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
