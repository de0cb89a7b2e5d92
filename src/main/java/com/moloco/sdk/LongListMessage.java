package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a list of longs with a time and id. */
public final class LongListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LongListMessage DEFAULT_INSTANCE = new LongListMessage();
    private static volatile Parser PARSER;
    public static final int ENTRIES_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.LongList entries_ = emptyLongList();
    private long timestamp_;
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEntries(LongListMessage msg, java.util.List<Long> values) {
        msg.entries_ = emptyLongList();
        if (!msg.entries_.isModifiable()) {
            msg.entries_ = mutableCopy(msg.entries_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.entries_);
    }

    public static void setTimestamp(LongListMessage msg, long value) {
        msg.timestamp_ = value;
    }

    public static void setId(LongListMessage msg, String value) {
        value.getClass();
        msg.id_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\1\0\1\45\2\2\3\u0208", new Object[]{"entries_", "timestamp_", "id_"});
            case 3:
                return new LongListMessage();
            case 4:
                return new LongListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LongListMessage.class) {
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
