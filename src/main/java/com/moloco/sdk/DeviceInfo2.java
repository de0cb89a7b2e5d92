package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): network and SDK info. */
public final class DeviceInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
    private static volatile Parser PARSER;
    public static final int NETWORK_INFO_FIELD_NUMBER = 1;
    public static final int SDK_INFO_FIELD_NUMBER = 2;
    private NetworkInfo2 networkInfo_;
    private IntSetting sdkInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, DEFAULT_INSTANCE);
    }

    public static void setNetworkInfo(DeviceInfo2 msg, NetworkInfo2 value) {
        value.getClass();
        msg.networkInfo_ = value;
    }

    public static void setSdkInfo(DeviceInfo2 msg, IntSetting value) {
        value.getClass();
        msg.sdkInfo_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\11\2\11", new Object[]{"networkInfo_", "sdkInfo_"});
            case 3:
                return new DeviceInfo2();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo2.class) {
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
