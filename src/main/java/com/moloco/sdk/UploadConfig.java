package com.moloco.sdk;

public final class UploadConfig
extends com.google.protobuf.GeneratedMessageLite
implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int UPLOAD_URL_FIELD_NUMBER = 2;
    private String uploadUrl_;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 3;
    private double sampleRate_;
    public static final int MAX_UPLOADS_PER_SESSION_FIELD_NUMBER = 4;
    private int maxUploadsPerSession_;
    private static final UploadConfig DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UploadConfig.class, DEFAULT_INSTANCE = new UploadConfig());
    }
    
    public UploadConfig() {
        this.uploadUrl_ = "";
    }
    
    public static UploadConfig getDefaultInstance() {
        return UploadConfig.DEFAULT_INSTANCE;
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
                final Object[] a = new Object[4];
                a[0] = "enabled_";
                a[1] = "uploadUrl_";
                a[2] = "sampleRate_";
                a[3] = "maxUploadsPerSession_";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(UploadConfig.DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0208\u0003\0\u0004\u0004", a);
            }
            case 3: {
                return new UploadConfig();
            }
            case 4: {
                return new com.moloco.sdk.AppSetIdConfigBuilder(UploadConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return UploadConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser_ = UploadConfig.PARSER;
                if (parser_ == null) {
                    synchronized (UploadConfig.class) {
                        parser_ = UploadConfig.PARSER;
                        if (parser_ == null) {
                            parser_ = (UploadConfig.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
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
    
    public final String getUploadUrl() {
        return this.uploadUrl_;
    }
    
    public final double getSampleRate() {
        return this.sampleRate_;
    }
    
    public final int getMaxUploadsPerSession() {
        return this.maxUploadsPerSession_;
    }
}
