package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of DeviceInfo2: each setter copies on write, then sets the field on the message being built. */
public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeviceInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setApiLevel(int value) {
        copyOnWrite();
        DeviceInfo2.setApiLevel((DeviceInfo2) this.instance, value);
    }

    public final void setApkDeveloperSigningCertificateHash(String value) {
        copyOnWrite();
        DeviceInfo2.setApkDeveloperSigningCertificateHash((DeviceInfo2) this.instance, value);
    }

    public final void setBuildBoard(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildBoard((DeviceInfo2) this.instance, value);
    }

    public final void setBuildBrand(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildBrand((DeviceInfo2) this.instance, value);
    }

    public final void setBuildDevice(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildDevice((DeviceInfo2) this.instance, value);
    }

    public final void setBuildDisplay(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildDisplay((DeviceInfo2) this.instance, value);
    }

    public final void setBuildFingerprint(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildFingerprint((DeviceInfo2) this.instance, value);
    }

    public final void setBuildHardware(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildHardware((DeviceInfo2) this.instance, value);
    }

    public final void setVersionCode(int value) {
        copyOnWrite();
        DeviceInfo2.setVersionCode((DeviceInfo2) this.instance, value);
    }

    public final void setBuildHost(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildHost((DeviceInfo2) this.instance, value);
    }

    public final void setBuildBootloader(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildBootloader((DeviceInfo2) this.instance, value);
    }

    public final void setBuildProduct(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildProduct((DeviceInfo2) this.instance, value);
    }

    public final void setBuildId(String value) {
        copyOnWrite();
        DeviceInfo2.setBuildId((DeviceInfo2) this.instance, value);
    }

    public final void setExtensionVersion(int value) {
        copyOnWrite();
        DeviceInfo2.setExtensionVersion((DeviceInfo2) this.instance, value);
    }

    public final void setPhoneType(int value) {
        copyOnWrite();
        DeviceInfo2.setPhoneType((DeviceInfo2) this.instance, value);
    }

    public final void setSimOperator(String value) {
        copyOnWrite();
        DeviceInfo2.setSimOperator((DeviceInfo2) this.instance, value);
    }

    public final void setAndroidFingerprint(String value) {
        copyOnWrite();
        DeviceInfo2.setAndroidFingerprint((DeviceInfo2) this.instance, value);
    }

    public final void setTotalDiskSpaceInternal(long value) {
        copyOnWrite();
        DeviceInfo2.setTotalDiskSpaceInternal((DeviceInfo2) this.instance, value);
    }

    public final void setDisplayScreenDensity(int value) {
        copyOnWrite();
        DeviceInfo2.setDisplayScreenDensity((DeviceInfo2) this.instance, value);
    }

    public final void setJvmMaxMemory(long value) {
        copyOnWrite();
        DeviceInfo2.setJvmMaxMemory((DeviceInfo2) this.instance, value);
    }

    public final void setAppInstaller(String value) {
        copyOnWrite();
        DeviceInfo2.setAppInstaller((DeviceInfo2) this.instance, value);
    }
}
