package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): a list of items with a label, key and value. */
public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private static volatile Parser PARSER;
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<String> items_ = emptyProtobufList();
    private String label_ = "";
    private String key_ = "";
    private String value_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static void setItems(ItemListMessage msg, java.util.List<String> values) {
        msg.items_ = emptyProtobufList();
        ensureItemsIsMutable(msg);
        com.google.protobuf.AbstractMessageLite.addAll(values, msg.items_);
    }

    private static void ensureItemsIsMutable(ItemListMessage msg) {
        if (!msg.items_.isModifiable()) {
            msg.items_ = mutableCopy(msg.items_);
        }
    }

    public static void clearItems(ItemListMessage msg) {
        msg.items_ = emptyProtobufList();
    }

    public static void setLabel(ItemListMessage msg, String value) {
        value.getClass();
        msg.label_ = value;
    }

    public static void setKey(ItemListMessage msg, String value) {
        value.getClass();
        msg.key_ = value;
    }

    public static void setValue(ItemListMessage msg, String value) {
        value.getClass();
        msg.value_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\1\0\1\u021a\2\u0208\3\u0208\4\u0208", new Object[]{"items_", "label_", "key_", "value_"});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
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
