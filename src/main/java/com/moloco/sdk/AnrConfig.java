package com.moloco.sdk;

public final class AnrConfig extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int INIT_SCAN_DELIVERY_DISABLED_FIELD_NUMBER = 4;
    public static final int MAX_ANRS_PER_SCAN_FIELD_NUMBER = 8;
    public static final int MAX_ANR_TOTAL_FRAMES_FIELD_NUMBER = 12;
    public static final int MAX_CAUSE_DEPTH_FIELD_NUMBER = 11;
    public static final int MAX_DELIVERY_ATTEMPTS_FIELD_NUMBER = 6;
    public static final int MAX_FRAMES_PER_STACK_FIELD_NUMBER = 10;
    public static final int MAX_REPORT_CHARS_FIELD_NUMBER = 13;
    public static final int MAX_STORED_REPORTS_FIELD_NUMBER = 5;
    public static final int MAX_THREADS_PER_ANR_FIELD_NUMBER = 9;
    private static final AnrConfig DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int REPORT_TTL_DAYS_FIELD_NUMBER = 7;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int WM_DELIVERY_DISABLED_FIELD_NUMBER = 3;
    private int bitField0_;
    private boolean enabled_;
    private boolean initScanDeliveryDisabled_;
    private int maxAnrTotalFrames_;
    private int maxAnrsPerScan_;
    private int maxCauseDepth_;
    private int maxDeliveryAttempts_;
    private int maxFramesPerStack_;
    private int maxReportChars_;
    private int maxStoredReports_;
    private int maxThreadsPerAnr_;
    private int reportTtlDays_;
    private boolean wmDeliveryDisabled_;
    private String url_ = "";

    static {
        AnrConfig anrConfig = new AnrConfig();
        DEFAULT_INSTANCE = anrConfig;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AnrConfig.class, anrConfig);
    }

    public static AnrConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasWmDeliveryDisabled() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\u0001\u0001\r\r\0\0\0\u0001\u1007\0\u0002\u1208\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f", new Object[]{"bitField0_", "enabled_", "url_", "wmDeliveryDisabled_", "initScanDeliveryDisabled_", "maxStoredReports_", "maxDeliveryAttempts_", "reportTtlDays_", "maxAnrsPerScan_", "maxThreadsPerAnr_", "maxFramesPerStack_", "maxCauseDepth_", "maxAnrTotalFrames_", "maxReportChars_"});
            case 3:
                return new AnrConfig();
            case 4:
                return new AppSetIdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    com.google.protobuf.Parser localParser;
                    synchronized (AnrConfig.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isInitScanDeliveryDisabled() {
        return this.initScanDeliveryDisabled_;
    }

    public final int getMaxAnrTotalFrames() {
        return this.maxAnrTotalFrames_;
    }

    public final int getMaxAnrsPerScan() {
        return this.maxAnrsPerScan_;
    }

    public final int getMaxCauseDepth() {
        return this.maxCauseDepth_;
    }

    public final int getMaxDeliveryAttempts() {
        return this.maxDeliveryAttempts_;
    }

    public final int getMaxFramesPerStack() {
        return this.maxFramesPerStack_;
    }

    public final int getMaxReportChars() {
        return this.maxReportChars_;
    }

    public final int getMaxStoredReports() {
        return this.maxStoredReports_;
    }

    public final int getMaxThreadsPerAnr() {
        return this.maxThreadsPerAnr_;
    }

    public final int getReportTtlDays() {
        return this.reportTtlDays_;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final boolean isWmDeliveryDisabled() {
        return this.wmDeliveryDisabled_;
    }

    public final boolean hasMaxAnrsPerScan() {
        return (this.bitField0_ & 128) != 0;
    }

    public final boolean hasInitScanDeliveryDisabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasReportTtlDays() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasMaxDeliveryAttempts() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean hasMaxThreadsPerAnr() {
        return (this.bitField0_ & 256) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasMaxStoredReports() {
        return (this.bitField0_ & 16) != 0;
    }
}
