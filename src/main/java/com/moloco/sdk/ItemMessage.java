package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): an item and its count. */
public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
    private static volatile Parser PARSER;
    public static final int ITEM_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    private Item item_;
    private int count_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static void setItem(ItemMessage msg, Item value) {
        value.getClass();
        msg.item_ = value;
    }

    public static void setCount(ItemMessage msg, int value) {
        msg.count_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\0\0\1\11\2\4", new Object[]{"item_", "count_"});
            case 3:
                return new ItemMessage();
            case 4:
                return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemMessage.class) {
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
