package com.moloco.sdk;

public final class Point2
extends com.google.protobuf.GeneratedMessageLite
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    private float x_;
    public static final int Y_FIELD_NUMBER = 2;
    private float y_;
    private static final Point2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Point2.class, DEFAULT_INSTANCE = new Point2());
    }
    
    public Point2() {
    }
    
    public static void setX(final Point2 point2, final float x) {
        point2.x_ = x;
    }
    
    public static void setY(final Point2 point2, final float y) {
        point2.y_ = y;
    }
    
    public static com.moloco.sdk.PointBuilder newBuilder() {
        return (com.moloco.sdk.PointBuilder)Point2.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] a = new Object[2];
                a[0] = "x_";
                a[1] = "y_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Point2.DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0001\u0002\u0001", a);
            }
            case 3: {
                return new Point2();
            }
            case 4: {
                return new com.moloco.sdk.PointBuilder(Point2.DEFAULT_INSTANCE);
            }
            case 5: {
                return Point2.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser_ = Point2.PARSER;
                if (parser_ == null) {
                    synchronized (Point2.class) {
                        parser_ = Point2.PARSER;
                        if (parser_ == null) {
                            parser_ = (Point2.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser_;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
