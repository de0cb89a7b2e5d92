package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): network details. */
public final class NetworkInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NetworkInfo2 DEFAULT_INSTANCE = new NetworkInfo2();
    private static volatile Parser PARSER;
    public static final int NETWORK_DETAIL_FIELD_NUMBER = 1;
    private NetworkDetail networkDetail_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkInfo2.class, DEFAULT_INSTANCE);
    }

    public static void setNetworkDetail(NetworkInfo2 msg, NetworkDetail value) {
        value.getClass();
        msg.networkDetail_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\11", new Object[]{"networkDetail_"});
            case 3:
                return new NetworkInfo2();
            case 4:
                return new NetworkInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInfo2.class) {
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
