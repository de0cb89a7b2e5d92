package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a timed event. */
public final class EventInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventInfo DEFAULT_INSTANCE = new EventInfo();
    private static volatile Parser PARSER;
    public static final int DETAIL_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 2;
    public static final int EVENT_NAME_FIELD_NUMBER = 3;
    public static final int DURATION_MS_FIELD_NUMBER = 4;
    private EventDetail detail_;
    private long timestampMs_;
    private String eventName_ = "";
    private long durationMs_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventInfo.class, DEFAULT_INSTANCE);
    }

    public static void setDetail(EventInfo msg, EventDetail value) {
        value.getClass();
        msg.detail_ = value;
    }

    public static void setTimestampMs(EventInfo msg, long value) {
        msg.timestampMs_ = value;
    }

    public static void setEventName(EventInfo msg, String value) {
        value.getClass();
        msg.eventName_ = value;
    }

    public static void setDurationMs(EventInfo msg, long value) {
        msg.durationMs_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\0\0\1\11\2\2\3\u0208\4\2", new Object[]{"detail_", "timestampMs_", "eventName_", "durationMs_"});
            case 3:
                return new EventInfo();
            case 4:
                return new EventInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventInfo.class) {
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
