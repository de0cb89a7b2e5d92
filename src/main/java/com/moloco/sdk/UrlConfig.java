package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): an upload switch and its URL. */
public final class UrlConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final UrlConfig DEFAULT_INSTANCE = new UrlConfig();
    private static volatile Parser PARSER;
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int UPLOAD_URL_FIELD_NUMBER = 2;
    private boolean enabled_;
    private String uploadUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UrlConfig.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(UrlConfig msg, boolean value) {
        msg.enabled_ = value;
    }

    public static void setUploadUrl(UrlConfig msg, String value) {
        value.getClass();
        msg.uploadUrl_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\7\2\u0208", new Object[]{"enabled_", "uploadUrl_"});
            case 3:
                return new UrlConfig();
            case 4:
                return new UrlConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UrlConfig.class) {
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
