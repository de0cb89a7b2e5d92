package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): the top-level request. */
public final class RootMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RootMessage DEFAULT_INSTANCE = new RootMessage();
    private static volatile Parser PARSER;
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int CONFIG_FIELD_NUMBER = 2;
    public static final int REQUEST_FIELD_NUMBER = 3;
    public static final int DEVICE_FIELD_NUMBER = 4;
    public static final int APP_FIELD_NUMBER = 5;
    public static final int BID_SESSION_FIELD_NUMBER = 6;
    public static final int SDK_INFO_FIELD_NUMBER = 7;
    public static final int TIMING_FIELD_NUMBER = 8;
    public static final int AD_FIELD_NUMBER = 9;
    public static final int USER_FIELD_NUMBER = 10;
    public static final int SESSION_FIELD_NUMBER = 11;
    public static final int METRICS_FIELD_NUMBER = 12;
    public static final int EXTRAS_FIELD_NUMBER = 13;
    public static final int STATUS_FIELD_NUMBER = 14;
    private RenderSettings header_;
    private UrlConfig config_;
    private AppSetIdMessage request_;
    private ItemMessage device_;
    private AppInfo app_;
    private BidSession bidSession_;
    private DeviceInfo3 sdkInfo_;
    private DataSizeMessage timing_;
    private EventInfo ad_;
    private FlagMessage user_;
    private TimingConfig session_;
    private LimitsConfig metrics_;
    private SignalData extras_;
    private StatusInfo status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RootMessage.class, DEFAULT_INSTANCE);
    }

    public static void setHeader(RootMessage msg, RenderSettings value) {
        value.getClass();
        msg.header_ = value;
    }

    public static void setConfig(RootMessage msg, UrlConfig value) {
        value.getClass();
        msg.config_ = value;
    }

    public static void setRequest(RootMessage msg, AppSetIdMessage value) {
        value.getClass();
        msg.request_ = value;
    }

    public static void setDevice(RootMessage msg, ItemMessage value) {
        value.getClass();
        msg.device_ = value;
    }

    public static void setApp(RootMessage msg, AppInfo value) {
        value.getClass();
        msg.app_ = value;
    }

    public static void setBidSession(RootMessage msg, BidSession value) {
        value.getClass();
        msg.bidSession_ = value;
    }

    public static void setSdkInfo(RootMessage msg, DeviceInfo3 value) {
        value.getClass();
        msg.sdkInfo_ = value;
    }

    public static void setTiming(RootMessage msg, DataSizeMessage value) {
        value.getClass();
        msg.timing_ = value;
    }

    public static void setAd(RootMessage msg, EventInfo value) {
        value.getClass();
        msg.ad_ = value;
    }

    public static void setUser(RootMessage msg, FlagMessage value) {
        value.getClass();
        msg.user_ = value;
    }

    public static void setSession(RootMessage msg, TimingConfig value) {
        value.getClass();
        msg.session_ = value;
    }

    public static void setMetrics(RootMessage msg, LimitsConfig value) {
        value.getClass();
        msg.metrics_ = value;
    }

    public static void setExtras(RootMessage msg, SignalData value) {
        value.getClass();
        msg.extras_ = value;
    }

    public static void setStatus(RootMessage msg, StatusInfo value) {
        value.getClass();
        msg.status_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\16\0\0\1\16\16\0\0\0\1\11\2\11\3\11\4\11\5\11\6\11\7\11\10\11\11\11\12\11\13\11\14\11\15\11\16\11", new Object[]{"header_", "config_", "request_", "device_", "app_", "bidSession_", "sdkInfo_", "timing_", "ad_", "user_", "session_", "metrics_", "extras_", "status_"});
            case 3:
                return new RootMessage();
            case 4:
                return new RootMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RootMessage.class) {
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
