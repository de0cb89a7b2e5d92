package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a timeout and an interval. */
public final class TimingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TimingConfig DEFAULT_INSTANCE = new TimingConfig();
    private static volatile Parser PARSER;
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 2;
    public static final int INTERVAL_MILLIS_FIELD_NUMBER = 3;
    private boolean enabled_;
    private long timeoutMillis_;
    private long intervalMillis_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingConfig.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(TimingConfig msg, boolean value) {
        msg.enabled_ = value;
    }

    public static void setTimeoutMillis(TimingConfig msg, long value) {
        msg.timeoutMillis_ = value;
    }

    public static void setIntervalMillis(TimingConfig msg, long value) {
        msg.intervalMillis_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\0\0\1\7\2\2\3\2", new Object[]{"enabled_", "timeoutMillis_", "intervalMillis_"});
            case 3:
                return new TimingConfig();
            case 4:
                return new TimingConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingConfig.class) {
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
