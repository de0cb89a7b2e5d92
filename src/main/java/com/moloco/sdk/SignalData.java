package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): signal items and flags. */
public final class SignalData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SignalData DEFAULT_INSTANCE = new SignalData();
    private static volatile Parser PARSER;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int ENABLED_FIELD_NUMBER = 2;
    public static final int VISIBLE_FIELD_NUMBER = 3;
    public static final int OPTIONAL_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 6;
    public static final int URL_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<String> items_ = emptyProtobufList();
    private boolean enabled_;
    private boolean visible_;
    private boolean optional_;
    private String id_ = "";
    private String name_ = "";
    private String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalData.class, DEFAULT_INSTANCE);
    }

    public static void setItems(SignalData msg, java.util.List<String> values) {
        msg.items_ = emptyProtobufList();
        ensureItemsIsMutable(msg);
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.items_);
    }

    private static void ensureItemsIsMutable(SignalData msg) {
        if (!msg.items_.isModifiable()) {
            msg.items_ = mutableCopy(msg.items_);
        }
    }

    public static void setEnabled(SignalData msg, boolean value) {
        msg.enabled_ = value;
    }

    public static void setVisible(SignalData msg, boolean value) {
        msg.visible_ = value;
    }

    public static void setOptional(SignalData msg, boolean value) {
        msg.optional_ = value;
    }

    public static void setId(SignalData msg, String value) {
        value.getClass();
        msg.id_ = value;
    }

    public static void setName(SignalData msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public static void setUrl(SignalData msg, String value) {
        value.getClass();
        msg.url_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\7\0\0\1\7\7\0\1\0\1\u021a\2\7\3\7\4\7\5\u0208\6\u0208\7\u0208", new Object[]{"items_", "enabled_", "visible_", "optional_", "id_", "name_", "url_"});
            case 3:
                return new SignalData();
            case 4:
                return new SignalDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalData.class) {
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
