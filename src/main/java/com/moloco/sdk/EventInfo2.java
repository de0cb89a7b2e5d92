package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): device info at a time. */
public final class EventInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventInfo2 DEFAULT_INSTANCE = new EventInfo2();
    private static volatile Parser PARSER;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int DETAILS_FIELD_NUMBER = 3;
    private DeviceInfo2 message_;
    private long timestamp_;
    private EmptyMessage details_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventInfo2.class, DEFAULT_INSTANCE);
    }

    public static void setMessage(EventInfo2 msg, DeviceInfo2 value) {
        value.getClass();
        msg.message_ = value;
    }

    public static void setTimestamp(EventInfo2 msg, long value) {
        msg.timestamp_ = value;
    }

    public static void setDetails(EventInfo2 msg, EmptyMessage value) {
        value.getClass();
        msg.details_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\0\0\1\11\2\2\3\11", new Object[]{"message_", "timestamp_", "details_"});
            case 3:
                return new EventInfo2();
            case 4:
                return new EventInfoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventInfo2.class) {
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
