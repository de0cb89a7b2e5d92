package com.moloco.sdk;

public final class BidSessionConfig
extends com.google.protobuf.GeneratedMessageLite
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int BID_SESSION_INACTIVITY_TIMEOUT_MINUTES_FIELD_NUMBER = 2;
    private int bidSessionInactivityTimeoutMinutes_;
    private static final BidSessionConfig DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(BidSessionConfig.class, DEFAULT_INSTANCE = new BidSessionConfig());
    }
    
    public BidSessionConfig() {
    }
    
    public static BidSessionConfig getDefaultInstance() {
        return BidSessionConfig.DEFAULT_INSTANCE;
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
                a[0] = "enabled_";
                a[1] = "bidSessionInactivityTimeoutMinutes_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(BidSessionConfig.DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0004", a);
            }
            case 3: {
                return new BidSessionConfig();
            }
            case 4: {
                return new com.moloco.sdk.AppSetIdConfigBuilder(BidSessionConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return BidSessionConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser_ = BidSessionConfig.PARSER;
                if (parser_ == null) {
                    synchronized (BidSessionConfig.class) {
                        parser_ = BidSessionConfig.PARSER;
                        if (parser_ == null) {
                            parser_ = (BidSessionConfig.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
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
    
    public final boolean getEnabled() {
        return this.enabled_;
    }
    
    public final int getBidSessionInactivityTimeoutMinutes() {
        return this.bidSessionInactivityTimeoutMinutes_;
    }
}
