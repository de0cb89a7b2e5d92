package ad.diagnostics;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IosDeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AD_ATTRIBUTION_KIT_SUPPORTED_FIELD_NUMBER = 12;
    public static final int BUILT_SDK_VERSION_FIELD_NUMBER = 3;
    public static final int BUNDLE_VERSION_FULL_FIELD_NUMBER = 10;
    public static final int CAN_MAKE_PAYMENTS_FIELD_NUMBER = 6;
    private static final IosDeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SCREEN_SCALE_FIELD_NUMBER = 5;
    public static final int SIMULATOR_FIELD_NUMBER = 2;
    public static final int SKADNETWORK_BITMASK_FIELD_NUMBER = 13;
    public static final int SKADNETWORK_ID_FIELD_NUMBER = 4;
    public static final int SKADNETWORK_MAP_VERSION_FIELD_NUMBER = 14;
    public static final int SYSTEM_BOOT_TIME_FIELD_NUMBER = 1;

    public static final int USER_INTERFACE_IDIOM_FIELD_NUMBER = 11;
    public static final int XCODE_BUILD_VERSION_FIELD_NUMBER = 8;
    public static final int XCODE_SDK_BUILD_VERSION_FIELD_NUMBER = 9;
    public static final int XCODE_VERSION_FIELD_NUMBER = 7;
    private boolean adAttributionKitSupported_;

    private int bitField0_;
    private boolean canMakePayments_;
    private int screenScale_;
    private boolean simulator_;

    private int skadnetworkMapVersion_;
    private long systemBootTime_;
    private int userInterfaceIdiom_;
    private String builtSdkVersion_ = "";
    private Internal.ProtobufList skadnetworkId_ = GeneratedMessageLite.emptyProtobufList();
    private String xcodeVersion_ = "";
    private String xcodeBuildVersion_ = "";
    private String xcodeSdkBuildVersion_ = "";
    private String bundleVersionFull_ = "";
    private ByteString skadnetworkBitmask_ = ByteString.EMPTY;

    static {
        IosDeviceInfo iosDeviceInfo = new IosDeviceInfo();
        DEFAULT_INSTANCE = iosDeviceInfo;
        GeneratedMessageLite.registerDefaultInstance(IosDeviceInfo.class, iosDeviceInfo);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "systemBootTime_", "simulator_", "builtSdkVersion_", "skadnetworkId_", "screenScale_", "canMakePayments_", "xcodeVersion_", "xcodeBuildVersion_", "xcodeSdkBuildVersion_", "bundleVersionFull_", "userInterfaceIdiom_", "adAttributionKitSupported_", "skadnetworkBitmask_", "skadnetworkMapVersion_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u000e\u000e\0\u0001\0\u0001\u1002\0\u0002\u1007\u0001\u0003\u1208\u0002\u0004\u021a\u0005\u100b\u0003\u0006\u1007\u0004\u0007\u1208\u0005\b\u1208\u0006\t\u1208\u0007\n\u1208\b\u000b\u100c\t\f\u1007\n\r\u100a\u000b\u000e\u100b\f", objects);
            case 3:
                return new IosDeviceInfo();
            case 4:
                return new EmptyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, guarded by double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IosDeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
