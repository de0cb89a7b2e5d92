package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConnectionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConnectionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public ConnectionInfo() {
    }

    static {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        DEFAULT_INSTANCE = connectionInfo;
        GeneratedMessageLite.registerDefaultInstance(ConnectionInfo.class, connectionInfo);
    }

    public static ConnectionInfoBuilder newBuilder() {
        return (ConnectionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the ordinal of the requested protobuf operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ConnectionInfo();
            case 4:
                return new ConnectionInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser.
                Parser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (ConnectionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
