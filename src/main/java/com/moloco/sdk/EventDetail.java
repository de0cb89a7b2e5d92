package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): an event's size and spacing. */
public final class EventDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventDetail DEFAULT_INSTANCE = new EventDetail();
    private static volatile Parser PARSER;
    public static final int WIDTH_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    public static final int MARGIN_TOP_FIELD_NUMBER = 3;
    public static final int MARGIN_BOTTOM_FIELD_NUMBER = 4;
    public static final int PADDING_FIELD_NUMBER = 5;
    private int width_;
    private int height_;
    private int marginTop_;
    private int marginBottom_;
    private int padding_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventDetail.class, DEFAULT_INSTANCE);
    }

    public static void setWidth(EventDetail msg, int value) {
        msg.width_ = value;
    }

    public static void setHeight(EventDetail msg, int value) {
        msg.height_ = value;
    }

    public static void setMarginTop(EventDetail msg, int value) {
        msg.marginTop_ = value;
    }

    public static void setMarginBottom(EventDetail msg, int value) {
        msg.marginBottom_ = value;
    }

    public static void setPadding(EventDetail msg, int value) {
        msg.padding_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\5\0\0\1\5\5\0\0\0\1\4\2\4\3\4\4\4\5\4", new Object[]{"width_", "height_", "marginTop_", "marginBottom_", "padding_"});
            case 3:
                return new EventDetail();
            case 4:
                return new IntFieldsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventDetail.class) {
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
