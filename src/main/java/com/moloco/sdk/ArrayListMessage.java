package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Protobuf-lite message (proto3) built by ArrayListBuilder: a list of points (1), a first point
 * (2), a second size (3) and a list of sizes (4).
 */
public final class ArrayListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ArrayListMessage DEFAULT_INSTANCE = new ArrayListMessage();
    private static volatile Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList<Point2> items_ = emptyProtobufList();
    private Point2 firstItem_;
    private FloatSize secondItem_;
    private com.google.protobuf.Internal.ProtobufList<FloatSize> secondItems_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ArrayListMessage.class, DEFAULT_INSTANCE);
    }

    public static ArrayListBuilder newBuilder() {
        return (ArrayListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public List<Point2> getItemsList() {
        return items_;
    }

    public Point2 getFirstItem() {
        return firstItem_;
    }

    public FloatSize getSecondItem() {
        return secondItem_;
    }

    public List<FloatSize> getSecondItemsList() {
        return secondItems_;
    }

    static void setItems(ArrayListMessage msg, List values) {
        msg.items_ = mutableCopy(emptyProtobufList());
        for (Object value : values) {
            msg.items_.add((Point2) value);
        }
    }

    static void setFirstItem(ArrayListMessage msg, Point2 value) {
        value.getClass();
        msg.firstItem_ = value;
    }

    static void setSecondItem(ArrayListMessage msg, FloatSize value) {
        value.getClass();
        msg.secondItem_ = value;
    }

    static void addFirstItem(ArrayListMessage msg, Point2 value) {
        value.getClass();
        if (!msg.items_.isModifiable()) {
            msg.items_ = mutableCopy(msg.items_);
        }
        msg.items_.add(value);
    }

    static void addSecondItem(ArrayListMessage msg, FloatSize value) {
        value.getClass();
        if (!msg.secondItems_.isModifiable()) {
            msg.secondItems_ = mutableCopy(msg.secondItems_);
        }
        msg.secondItems_.add(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\2\0\1\u001b\2\t\3\t\4\u001b",
                        new Object[]{"items_", Point2.class, "firstItem_", "secondItem_", "secondItems_", FloatSize.class});
            case 3:
                return new ArrayListMessage();
            case 4:
                return new ArrayListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArrayListMessage.class) {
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
