package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): request, app and device details. */
public final class DeviceDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DeviceDetails DEFAULT_INSTANCE = new DeviceDetails();
    private static volatile Parser PARSER;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int BUNDLE_FIELD_NUMBER = 2;
    public static final int STORE_URL_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 5;
    public static final int CATEGORY_FIELD_NUMBER = 6;
    public static final int SOURCE_FIELD_NUMBER = 7;
    public static final int TOKEN_FIELD_NUMBER = 8;
    public static final int LABEL_FIELD_NUMBER = 9;
    public static final int REGION_FIELD_NUMBER = 10;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 11;
    public static final int SCORE_FIELD_NUMBER = 12;
    public static final int USER_AGENT_FIELD_NUMBER = 13;
    private String requestId_ = "";
    private String bundle_ = "";
    private String storeUrl_ = "";
    private String name_ = "";
    private String version_ = "";
    private String category_ = "";
    private String source_ = "";
    private String token_ = "";
    private String label_ = "";
    private String region_ = "";
    private String deviceModel_ = "";
    private double score_;
    private String userAgent_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceDetails.class, DEFAULT_INSTANCE);
    }

    public static void setRequestId(DeviceDetails msg, String value) {
        value.getClass();
        msg.requestId_ = value;
    }

    public static void setBundle(DeviceDetails msg, String value) {
        value.getClass();
        msg.bundle_ = value;
    }

    public static void setStoreUrl(DeviceDetails msg, String value) {
        value.getClass();
        msg.storeUrl_ = value;
    }

    public static void setName(DeviceDetails msg, String value) {
        value.getClass();
        msg.name_ = value;
    }

    public static void setVersion(DeviceDetails msg, String value) {
        value.getClass();
        msg.version_ = value;
    }

    public static void setCategory(DeviceDetails msg, String value) {
        value.getClass();
        msg.category_ = value;
    }

    public static void setSource(DeviceDetails msg, String value) {
        value.getClass();
        msg.source_ = value;
    }

    public static void setToken(DeviceDetails msg, String value) {
        value.getClass();
        msg.token_ = value;
    }

    public static void setLabel(DeviceDetails msg, String value) {
        value.getClass();
        msg.label_ = value;
    }

    public static void setRegion(DeviceDetails msg, String value) {
        value.getClass();
        msg.region_ = value;
    }

    public static void setDeviceModel(DeviceDetails msg, String value) {
        value.getClass();
        msg.deviceModel_ = value;
    }

    public static void setScore(DeviceDetails msg, double value) {
        msg.score_ = value;
    }

    public static void setUserAgent(DeviceDetails msg, String value) {
        value.getClass();
        msg.userAgent_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\15\0\0\1\15\15\0\0\0\1\u0208\2\u0208\3\u0208\4\u0208\5\u0208\6\u0208\7\u0208\10\u0208\11\u0208\12\u0208\13\u0208\14\0\15\u0208", new Object[]{"requestId_", "bundle_", "storeUrl_", "name_", "version_", "category_", "source_", "token_", "label_", "region_", "deviceModel_", "score_", "userAgent_"});
            case 3:
                return new DeviceDetails();
            case 4:
                return new DeviceDetailsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceDetails.class) {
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
