package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a consent string. */
public final class Consent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Consent DEFAULT_INSTANCE = new Consent();
    private static volatile Parser PARSER;
    public static final int CONSENT_FIELD_NUMBER = 1;
    private String consent_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Consent.class, DEFAULT_INSTANCE);
    }

    public static void setConsent(Consent msg, String value) {
        value.getClass();
        msg.consent_ = value;
    }

    public static void clearConsent(Consent msg) {
        msg.consent_ = DEFAULT_INSTANCE.consent_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\u0208", new Object[]{"consent_"});
            case 3:
                return new Consent();
            case 4:
                return new ConsentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Consent.class) {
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
