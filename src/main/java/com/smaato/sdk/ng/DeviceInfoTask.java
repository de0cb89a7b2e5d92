/*
 * Defers one of two static DeviceInfo operations, chosen by mode, to whatever thread runs this
 * task.
 */
package com.smaato.sdk.ng;

/** Runs one of two DeviceInfo tasks, chosen by mode. */
public final class DeviceInfoTask implements Runnable {
    public final int mode;
    public final DeviceInfo deviceInfo;

    public DeviceInfoTask(DeviceInfo deviceInfo, int mode) {
        this.mode = mode;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final void run() {
        // Only mode 0 selects a; every other value, negatives included, falls through to b.
        switch (mode) {
            case 0:
                DeviceInfo.a(deviceInfo);
                return;
            default:
                DeviceInfo.b(deviceInfo);
                return;
        }
    }
}
