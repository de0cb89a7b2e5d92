package ad.diagnostics;

public final class DeviceInfo2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
  public static final int ANDROID_FINGERPRINT_FIELD_NUMBER = 3;
  public static final int API_LEVEL_FIELD_NUMBER = 1;
  public static final int APK_DEVELOPER_SIGNING_CERTIFICATE_HASH_FIELD_NUMBER = 5;
  public static final int APP_INSTALLER_FIELD_NUMBER = 4;
  public static final int BUILD_BOARD_FIELD_NUMBER = 6;
  public static final int BUILD_BOOTLOADER_FIELD_NUMBER = 13;
  public static final int BUILD_BRAND_FIELD_NUMBER = 7;
  public static final int BUILD_DEVICE_FIELD_NUMBER = 8;
  public static final int BUILD_DISPLAY_FIELD_NUMBER = 9;
  public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 10;
  public static final int BUILD_HARDWARE_FIELD_NUMBER = 11;
  public static final int BUILD_HOST_FIELD_NUMBER = 12;
  public static final int BUILD_ID_FIELD_NUMBER = 15;
  public static final int BUILD_PRODUCT_FIELD_NUMBER = 14;
  public static final int DISPLAY_SCREEN_DENSITY_FIELD_NUMBER = 20;
  public static final int EXTENSION_VERSION_FIELD_NUMBER = 16;
  public static final int JVM_MAX_MEMORY_FIELD_NUMBER = 21;
  private static volatile com.google.protobuf.Parser PARSER = null;
  public static final int PHONE_TYPE_FIELD_NUMBER = 17;
  public static final int SIM_OPERATOR_FIELD_NUMBER = 18;
  public static final int TOTAL_DISK_SPACE_INTERNAL_FIELD_NUMBER = 19;
  public static final int VERSION_CODE_FIELD_NUMBER = 2;
  private static final DeviceInfo2 DEFAULT_INSTANCE = new DeviceInfo2();
  private int apiLevel_;
  private int bitField0_;
  private int displayScreenDensity_;
  private int extensionVersion_;
  private long jvmMaxMemory_;
  private int phoneType_;
  private long totalDiskSpaceInternal_;
  private int versionCode_;
  private String androidFingerprint_ = "";
  private String appInstaller_ = "";
  private String apkDeveloperSigningCertificateHash_ = "";
  private String buildBoard_ = "";
  private String buildBrand_ = "";
  private String buildDevice_ = "";
  private String buildDisplay_ = "";
  private String buildFingerprint_ = "";
  private String buildHardware_ = "";
  private String buildHost_ = "";
  private String buildBootloader_ = "";
  private String buildProduct_ = "";
  private String buildId_ = "";
  private String simOperator_ = "";

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceInfo2.class, DEFAULT_INSTANCE);
  }

  public static void setApiLevel(DeviceInfo2 deviceInfo2, int value) {
    deviceInfo2.bitField0_ |= 1;
    deviceInfo2.apiLevel_ = value;
  }

  public static void setApkDeveloperSigningCertificateHash(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 16;
    deviceInfo2.apkDeveloperSigningCertificateHash_ = value;
  }

  public static void setBuildBoard(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 32;
    deviceInfo2.buildBoard_ = value;
  }

  public static void setBuildBrand(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 64;
    deviceInfo2.buildBrand_ = value;
  }

  public static void setBuildDevice(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 128;
    deviceInfo2.buildDevice_ = value;
  }

  public static void setBuildDisplay(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 256;
    deviceInfo2.buildDisplay_ = value;
  }

  public static void setBuildFingerprint(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 512;
    deviceInfo2.buildFingerprint_ = value;
  }

  public static void setBuildHardware(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 1024;
    deviceInfo2.buildHardware_ = value;
  }

  public static void setVersionCode(DeviceInfo2 deviceInfo2, int value) {
    deviceInfo2.bitField0_ |= 2;
    deviceInfo2.versionCode_ = value;
  }

  public static void setBuildHost(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 2048;
    deviceInfo2.buildHost_ = value;
  }

  public static void setBuildBootloader(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 4096;
    deviceInfo2.buildBootloader_ = value;
  }

  public static void setBuildProduct(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 8192;
    deviceInfo2.buildProduct_ = value;
  }

  public static void setBuildId(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 16384;
    deviceInfo2.buildId_ = value;
  }

  public static void setExtensionVersion(DeviceInfo2 deviceInfo2, int value) {
    deviceInfo2.bitField0_ |= 32768;
    deviceInfo2.extensionVersion_ = value;
  }

  public static void setPhoneType(DeviceInfo2 deviceInfo2, int value) {
    deviceInfo2.bitField0_ |= 65536;
    deviceInfo2.phoneType_ = value;
  }

  public static void setSimOperator(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 131072;
    deviceInfo2.simOperator_ = value;
  }

  public static void setAndroidFingerprint(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 4;
    deviceInfo2.androidFingerprint_ = value;
  }

  public static void setTotalDiskSpaceInternal(DeviceInfo2 deviceInfo2, long value) {
    deviceInfo2.bitField0_ |= 262144;
    deviceInfo2.totalDiskSpaceInternal_ = value;
  }

  public static void setDisplayScreenDensity(DeviceInfo2 deviceInfo2, int value) {
    deviceInfo2.bitField0_ |= 524288;
    deviceInfo2.displayScreenDensity_ = value;
  }

  public static void setJvmMaxMemory(DeviceInfo2 deviceInfo2, long value) {
    deviceInfo2.bitField0_ |= 1048576;
    deviceInfo2.jvmMaxMemory_ = value;
  }

  public static void setAppInstaller(DeviceInfo2 deviceInfo2, String value) {
    deviceInfo2.getClass();
    deviceInfo2.bitField0_ |= 8;
    deviceInfo2.appInstaller_ = value;
  }

  public static DeviceInfoBuilder newBuilder() {
    return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 1: return null;
        case 2:
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0015\0\u0001\u0001\u0015\u0015\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n\f\u1208\u000b\r\u1208\f\u000e\u1208\r\u000f\u1208\u000e\u0010\u100b\u000f\u0011\u1004\u0010\u0012\u1208\u0011\u0013\u1002\u0012\u0014\u100b\u0013\u0015\u1002\u0014", new Object[] { "bitField0_", "apiLevel_", "versionCode_", "androidFingerprint_", "appInstaller_", "apkDeveloperSigningCertificateHash_", "buildBoard_", "buildBrand_", "buildDevice_", "buildDisplay_", "buildFingerprint_", "buildHardware_", "buildHost_", "buildBootloader_", "buildProduct_", "buildId_", "extensionVersion_", "phoneType_", "simOperator_", "totalDiskSpaceInternal_", "displayScreenDensity_", "jvmMaxMemory_" });
        case 3: return new DeviceInfo2();
        case 4: return new DeviceInfoBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (DeviceInfo2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }
}
