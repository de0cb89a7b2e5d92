package com.moloco.sdk;

public final class BidSession extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int BID_SESSION_ID_FIELD_NUMBER = 1;
    public static final int CREATED_AT_FIELD_NUMBER = 2;
    private static final BidSession DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int UPDATED_AT_FIELD_NUMBER = 3;
    private long createdAt_;
    private long updatedAt_;
    private String bidSessionId_ = "";

    static {
        BidSession bidSession = new BidSession();
        DEFAULT_INSTANCE = bidSession;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BidSession.class, bidSession);
    }

    public static void setBidSessionId(BidSession bidSession, String bidSessionId) {
        bidSession.getClass();
        bidSessionId.getClass();
        bidSession.bidSessionId_ = bidSessionId;
    }

    public static void setCreatedAt(BidSession bidSession, long createdAt) {
        bidSession.createdAt_ = createdAt;
    }

    public static void setUpdatedAt(BidSession bidSession, long updatedAt) {
        bidSession.updatedAt_ = updatedAt;
    }

    public static BidSessionBuilder newBuilder() {
        return (BidSessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"bidSessionId_", "createdAt_", "updatedAt_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0002\u0003\u0002", fields);
            case 3:
                return new BidSession();
            case 4:
                return new BidSessionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BidSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
