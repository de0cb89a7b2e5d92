package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): carrier and connection type. */
public final class ConnectionInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConnectionInfo2 DEFAULT_INSTANCE = new ConnectionInfo2();
    private static volatile Parser PARSER;
    public static final int CARRIER_FIELD_NUMBER = 1;
    public static final int CONNECTION_TYPE_FIELD_NUMBER = 2;
    private String carrier_ = "";
    private int connectionType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConnectionInfo2.class, DEFAULT_INSTANCE);
    }

    public static void setCarrier(ConnectionInfo2 msg, String value) {
        value.getClass();
        msg.carrier_ = value;
    }

    public static void setConnectionType(ConnectionInfo2 msg, ConnectionType3 value) {
        msg.connectionType_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\u0208\2\14", new Object[]{"carrier_", "connectionType_"});
            case 3:
                return new ConnectionInfo2();
            case 4:
                return new ConnectionInfoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionInfo2.class) {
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
