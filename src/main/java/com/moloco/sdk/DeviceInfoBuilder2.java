/*
 * Fills a DeviceInfo3 message one device or app property at a time. Every mutator has the same
 * two-step shape: copyOnWrite makes the wrapped instance private to this builder, then a static
 * DeviceInfo3 method writes or clears the field on it. Calls can come in any order. This builder
 * does no validation of its own, so ranges and units for values such as battery level, volume or
 * orientation are left to the caller and to DeviceInfo3.
 */
package com.moloco.sdk;

import android.os.Build;

public final class DeviceInfoBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public DeviceInfoBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setOsName(String osName) {
        // copyOnWrite has to run before the write. If it were skipped, the change could reach a
        // message previously produced by build() from this builder.
        copyOnWrite();
        DeviceInfo3.setOsName((DeviceInfo3) this.instance, osName);
    }

    public final void setOsVersionName(String osVersionName) {
        copyOnWrite();
        DeviceInfo3.setOsVersionName((DeviceInfo3) this.instance, osVersionName);
    }

    public final void setTotalMemory(long totalMemory) {
        copyOnWrite();
        DeviceInfo3.setTotalMemory((DeviceInfo3) this.instance, totalMemory);
    }

    public final void setScreenWidth(int screenWidth) {
        copyOnWrite();
        DeviceInfo3.setScreenWidth((DeviceInfo3) this.instance, screenWidth);
    }

    public final void setConnectionType(ConnectionType2 connectionType) {
        copyOnWrite();
        DeviceInfo3.setConnectionType((DeviceInfo3) this.instance, connectionType);
    }

    public final void setScreenHeight(int screenHeight) {
        copyOnWrite();
        DeviceInfo3.setScreenHeight((DeviceInfo3) this.instance, screenHeight);
    }

    public final void setModel(String model) {
        copyOnWrite();
        DeviceInfo3.setModel((DeviceInfo3) this.instance, model);
    }

    public final void setRooted(boolean rooted) {
        copyOnWrite();
        DeviceInfo3.setRooted((DeviceInfo3) this.instance, rooted);
    }

    public final void setManufacturer(String manufacturer) {
        copyOnWrite();
        DeviceInfo3.setManufacturer((DeviceInfo3) this.instance, manufacturer);
    }

    /**
     * Pairs with setManufacturer. The clear goes through the same copy step, so it cannot reach a
     * message that was already built.
     */
    public final void clearManufacturer() {
        copyOnWrite();
        DeviceInfo3.clearManufacturer((DeviceInfo3) this.instance);
    }

    public final void setLanguage(String language) {
        copyOnWrite();
        DeviceInfo3.setLanguage((DeviceInfo3) this.instance, language);
    }

    public final void setTimezone(String timezone) {
        copyOnWrite();
        DeviceInfo3.setTimezone((DeviceInfo3) this.instance, timezone);
    }

    public final void setCarrier(String carrier) {
        copyOnWrite();
        DeviceInfo3.setCarrier((DeviceInfo3) this.instance, carrier);
    }

    public final void setBundleId(String bundleId) {
        copyOnWrite();
        DeviceInfo3.setBundleId((DeviceInfo3) this.instance, bundleId);
    }

    public final void setUserAgent(String userAgent) {
        copyOnWrite();
        DeviceInfo3.setUserAgent((DeviceInfo3) this.instance, userAgent);
    }

    public final void setLocation(Location2 location) {
        copyOnWrite();
        DeviceInfo3.setLocation((DeviceInfo3) this.instance, location);
    }

    /**
     * Location is set as one whole Location2 object, and this resets it through DeviceInfo3 in a
     * single step. Coordinates cannot be cleared one by one here.
     */
    public final void clearLocation() {
        copyOnWrite();
        DeviceInfo3.clearLocation((DeviceInfo3) this.instance);
    }

    /**
     * Stores the running OS release as the OS version.
     */
    public final void setOsVersion() {
        // The caller does not pass this value. It is read from the platform at call time, so it is
        // the release of the OS the app runs on when the builder is filled.
        String release = Build.VERSION.RELEASE;
        copyOnWrite();
        DeviceInfo3.setOsVersion((DeviceInfo3) this.instance, release);
    }

    public final void setDensity(int density) {
        copyOnWrite();
        DeviceInfo3.setDensity((DeviceInfo3) this.instance, density);
    }

    /**
     * The double is forwarded with no range check here, so any scaling has to happen before the
     * call.
     */
    public final void setBatteryLevel(double batteryLevel) {
        copyOnWrite();
        DeviceInfo3.setBatteryLevel((DeviceInfo3) this.instance, batteryLevel);
    }

    public final void setOrientation(int orientation) {
        copyOnWrite();
        DeviceInfo3.setOrientation((DeviceInfo3) this.instance, orientation);
    }

    public final void setVolume(float volume) {
        copyOnWrite();
        DeviceInfo3.setVolume((DeviceInfo3) this.instance, volume);
    }

    public final void setBrightness(float brightness) {
        copyOnWrite();
        DeviceInfo3.setBrightness((DeviceInfo3) this.instance, brightness);
    }
}
