package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): two byte payloads. */
public final class WebViewManager extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final WebViewManager DEFAULT_INSTANCE = new WebViewManager();
    private static volatile Parser PARSER;
    public static final int PRIMARY_FIELD_NUMBER = 1;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString primary_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.ByteString secondary_ = com.google.protobuf.ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(WebViewManager.class, DEFAULT_INSTANCE);
    }

    public static void setPrimary(WebViewManager msg, com.google.protobuf.ByteString value) {
        value.getClass();
        msg.primary_ = value;
    }

    public static void setSecondary(WebViewManager msg, com.google.protobuf.ByteString value) {
        value.getClass();
        msg.secondary_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\12\2\12", new Object[]{"primary_", "secondary_"});
            case 3:
                return new WebViewManager();
            case 4:
                return new NestedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WebViewManager.class) {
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
