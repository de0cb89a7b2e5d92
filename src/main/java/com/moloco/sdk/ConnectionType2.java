package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a connection timeout. */
public final class ConnectionType2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConnectionType2 DEFAULT_INSTANCE = new ConnectionType2();
    private static volatile Parser PARSER;
    public static final int TIMEOUT_MS_FIELD_NUMBER = 1;
    private int timeoutMs_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConnectionType2.class, DEFAULT_INSTANCE);
    }

    public static void setTimeoutMs(ConnectionType2 msg, int value) {
        msg.timeoutMs_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\4", new Object[]{"timeoutMs_"});
            case 3:
                return new ConnectionType2();
            case 4:
                return new TimeoutConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionType2.class) {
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
