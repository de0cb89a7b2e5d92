package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf-lite message (proto3): the device. */
public final class DeviceInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DeviceInfo3 DEFAULT_INSTANCE = new DeviceInfo3();
    private static volatile Parser PARSER;
    public static final int OS_NAME_FIELD_NUMBER = 1;
    public static final int OS_VERSION_NAME_FIELD_NUMBER = 2;
    public static final int TOTAL_MEMORY_FIELD_NUMBER = 3;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 4;
    public static final int CONNECTION_TYPE_FIELD_NUMBER = 5;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 6;
    public static final int MODEL_FIELD_NUMBER = 7;
    public static final int ROOTED_FIELD_NUMBER = 8;
    public static final int MANUFACTURER_FIELD_NUMBER = 9;
    public static final int LANGUAGE_FIELD_NUMBER = 10;
    public static final int TIMEZONE_FIELD_NUMBER = 11;
    public static final int CARRIER_FIELD_NUMBER = 12;
    public static final int BUNDLE_ID_FIELD_NUMBER = 13;
    public static final int USER_AGENT_FIELD_NUMBER = 14;
    public static final int LOCATION_FIELD_NUMBER = 15;
    public static final int OS_VERSION_FIELD_NUMBER = 16;
    public static final int DENSITY_FIELD_NUMBER = 17;
    public static final int BATTERY_LEVEL_FIELD_NUMBER = 18;
    public static final int ORIENTATION_FIELD_NUMBER = 19;
    public static final int VOLUME_FIELD_NUMBER = 20;
    public static final int BRIGHTNESS_FIELD_NUMBER = 21;
    private String osName_ = "";
    private String osVersionName_ = "";
    private long totalMemory_;
    private int screenWidth_;
    private ConnectionType2 connectionType_;
    private int screenHeight_;
    private String model_ = "";
    private boolean rooted_;
    private String manufacturer_ = "";
    private String language_ = "";
    private String timezone_ = "";
    private String carrier_ = "";
    private String bundleId_ = "";
    private String userAgent_ = "";
    private Location2 location_;
    private String osVersion_ = "";
    private int density_;
    private double batteryLevel_;
    private int orientation_;
    private float volume_;
    private float brightness_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo3.class, DEFAULT_INSTANCE);
    }

    public static void setOsName(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.osName_ = value;
    }

    public static void setOsVersionName(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.osVersionName_ = value;
    }

    public static void setTotalMemory(DeviceInfo3 msg, long value) {
        msg.totalMemory_ = value;
    }

    public static void setScreenWidth(DeviceInfo3 msg, int value) {
        msg.screenWidth_ = value;
    }

    public static void setConnectionType(DeviceInfo3 msg, ConnectionType2 value) {
        value.getClass();
        msg.connectionType_ = value;
    }

    public static void setScreenHeight(DeviceInfo3 msg, int value) {
        msg.screenHeight_ = value;
    }

    public static void setModel(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.model_ = value;
    }

    public static void setRooted(DeviceInfo3 msg, boolean value) {
        msg.rooted_ = value;
    }

    public static void setManufacturer(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.manufacturer_ = value;
    }

    public static void clearManufacturer(DeviceInfo3 msg) {
        msg.manufacturer_ = DEFAULT_INSTANCE.manufacturer_;
    }

    public static void setLanguage(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.language_ = value;
    }

    public static void setTimezone(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.timezone_ = value;
    }

    public static void setCarrier(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.carrier_ = value;
    }

    public static void setBundleId(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.bundleId_ = value;
    }

    public static void setUserAgent(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.userAgent_ = value;
    }

    public static void setLocation(DeviceInfo3 msg, Location2 value) {
        value.getClass();
        msg.location_ = value;
    }

    public static void clearLocation(DeviceInfo3 msg) {
        msg.location_ = null;
    }

    public static void setOsVersion(DeviceInfo3 msg, String value) {
        value.getClass();
        msg.osVersion_ = value;
    }

    public static void setDensity(DeviceInfo3 msg, int value) {
        msg.density_ = value;
    }

    public static void setBatteryLevel(DeviceInfo3 msg, double value) {
        msg.batteryLevel_ = value;
    }

    public static void setOrientation(DeviceInfo3 msg, int value) {
        msg.orientation_ = value;
    }

    public static void setVolume(DeviceInfo3 msg, float value) {
        msg.volume_ = value;
    }

    public static void setBrightness(DeviceInfo3 msg, float value) {
        msg.brightness_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\25\0\0\1\25\25\0\0\0\1\u0208\2\u0208\3\2\4\4\5\11\6\4\7\u0208\10\7\11\u0208\12\u0208\13\u0208\14\u0208\15\u0208\16\u0208\17\11\20\u0208\21\4\22\0\23\4\24\1\25\1", new Object[]{"osName_", "osVersionName_", "totalMemory_", "screenWidth_", "connectionType_", "screenHeight_", "model_", "rooted_", "manufacturer_", "language_", "timezone_", "carrier_", "bundleId_", "userAgent_", "location_", "osVersion_", "density_", "batteryLevel_", "orientation_", "volume_", "brightness_"});
            case 3:
                return new DeviceInfo3();
            case 4:
                return new DeviceInfoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo3.class) {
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
