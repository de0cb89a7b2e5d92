package ad.diagnostics;

public final class AdSdkInfo extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int AD_QUALITY_SDK_VERSION_FIELD_NUMBER = 16;
    public static final int CUSTOM_MEDIATION_NAME_FIELD_NUMBER = 7;
    private static final AdSdkInfo DEFAULT_INSTANCE = new AdSdkInfo();
    public static final int GAME_ID_FIELD_NUMBER = 3;
    public static final int IS_FID_AVAILABLE_FIELD_NUMBER = 14;
    public static final int MEDIATION_ADAPTER_VERSION_FIELD_NUMBER = 15;
    public static final int MEDIATION_PROVIDER_FIELD_NUMBER = 6;
    public static final int MEDIATION_VERSION_FIELD_NUMBER = 8;
    public static final int OFFERWALL_VERSION_FIELD_NUMBER = 13;
    public static final int OMID_PARTNER_VERSION_FIELD_NUMBER = 9;
    public static final int OMID_VERSION_FIELD_NUMBER = 10;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 5;
    public static final int SCAR_VERSION_NAME_FIELD_NUMBER = 12;
    public static final int SDK_DEVELOPMENT_PLATFORM_FIELD_NUMBER = 11;
    public static final int SDK_VERSION_FIELD_NUMBER = 1;
    public static final int SDK_VERSION_NAME_FIELD_NUMBER = 2;
    public static final int TEST_FIELD_NUMBER = 4;
    private int bitField0_;
    private String customMediationName_ = "";
    private String gameId_ = "";
    private boolean isFidAvailable_;
    private String mediationAdapterVersion_ = "";
    private int mediationProvider_;
    private String mediationVersion_ = "";
    private String offerwallVersion_ = "";
    private String omidPartnerVersion_ = "";
    private String omidVersion_ = "";
    private int platform_;
    private String scarVersionName_ = "";
    private String sdkDevelopmentPlatform_ = "";
    private int sdkVersion_;
    private String sdkVersionName_ = "";
    private boolean test_;
    private String adQualitySdkVersion_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AdSdkInfo.class, DEFAULT_INSTANCE);
    }

    public final MediationProvider getMediationProvider() {
        MediationProvider mediationProvider = MediationProvider.forNumber(this.mediationProvider_);
        return mediationProvider == null ? MediationProvider.UNRECOGNIZED : mediationProvider;
    }

    public static AdSdkInfoBuilder newBuilder() {
        return (AdSdkInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSdkVersion(AdSdkInfo adSdkInfo) {
        adSdkInfo.sdkVersion_ = 42200;
    }

    public static void setTest(AdSdkInfo adSdkInfo, boolean test_) {
        adSdkInfo.test_ = test_;
    }

    public static void setGameId(AdSdkInfo adSdkInfo, String gameId_) {
        adSdkInfo.gameId_ = gameId_;
    }

    public static void setPlatform(AdSdkInfo adSdkInfo) {
        adSdkInfo.platform_ = Platform.PLATFORM_ANDROID.getNumber();
    }

    public static void setMediationProvider(AdSdkInfo adSdkInfo, MediationProvider mediationProvider) {
        adSdkInfo.mediationProvider_ = mediationProvider.getNumber();
    }

    // Optional fields also record their presence in bitField0_.
    public static void setCustomMediationName(AdSdkInfo adSdkInfo, String customMediationName_) {
        adSdkInfo.bitField0_ |= 1;
        adSdkInfo.customMediationName_ = customMediationName_;
    }

    public static void setMediationVersion(AdSdkInfo adSdkInfo, String mediationVersion_) {
        adSdkInfo.bitField0_ |= 2;
        adSdkInfo.mediationVersion_ = mediationVersion_;
    }

    public static void setOmidPartnerVersion(AdSdkInfo adSdkInfo) {
        adSdkInfo.bitField0_ |= 4;
        adSdkInfo.omidPartnerVersion_ = "1";
    }

    public static void setOmidVersion(AdSdkInfo adSdkInfo, String omidVersion_) {
        adSdkInfo.bitField0_ |= 8;
        adSdkInfo.omidVersion_ = omidVersion_;
    }

    public static void setSdkDevelopmentPlatform(AdSdkInfo adSdkInfo, String sdkDevelopmentPlatform_) {
        adSdkInfo.bitField0_ |= 16;
        adSdkInfo.sdkDevelopmentPlatform_ = sdkDevelopmentPlatform_;
    }

    public static void setSdkVersionName(AdSdkInfo adSdkInfo) {
        adSdkInfo.sdkVersionName_ = "4.22.0";
    }

    public static void setOfferwallVersion(AdSdkInfo adSdkInfo, String offerwallVersion_) {
        adSdkInfo.bitField0_ |= 64;
        adSdkInfo.offerwallVersion_ = offerwallVersion_;
    }

    public static void setIsFidAvailable(AdSdkInfo adSdkInfo, boolean isFidAvailable_) {
        adSdkInfo.bitField0_ |= 128;
        adSdkInfo.isFidAvailable_ = isFidAvailable_;
    }

    public static void setMediationAdapterVersion(AdSdkInfo adSdkInfo, String mediationAdapterVersion_) {
        adSdkInfo.bitField0_ |= 256;
        adSdkInfo.mediationAdapterVersion_ = mediationAdapterVersion_;
    }

    public static void setAdQualitySdkVersion(AdSdkInfo adSdkInfo, String adQualitySdkVersion_) {
        adSdkInfo.bitField0_ |= 512;
        adSdkInfo.adQualitySdkVersion_ = adQualitySdkVersion_;
    }

    // Answers the protobuf runtime's requests, selected by the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0007\u0005\f\u0006\f\u0007\u1208\u0000\b\u1208\u0001\t\u1208\u0002\n\u1208\u0003\u000b\u1208\u0004\f\u1208\u0005\r\u1208\u0006\u000e\u1007\u0007\u000f\u1208\b\u0010\u1208\t", new Object[]{"bitField0_", "sdkVersion_", "sdkVersionName_", "gameId_", "test_", "platform_", "mediationProvider_", "customMediationName_", "mediationVersion_", "omidPartnerVersion_", "omidVersion_", "sdkDevelopmentPlatform_", "scarVersionName_", "offerwallVersion_", "isFidAvailable_", "mediationAdapterVersion_", "adQualitySdkVersion_"});
            case 3:
                return new AdSdkInfo();
            case 4:
                return new AdSdkInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdSdkInfo.class) {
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
