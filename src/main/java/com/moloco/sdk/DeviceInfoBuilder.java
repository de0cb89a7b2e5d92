/*
 * Builder whose working message is a DeviceInfo2 rather than a type named after the builder. Both
 * setters call copyOnWrite first, then pass that message and the given nested message to
 * DeviceInfo2's static setters.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeviceInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setNetworkInfo(NetworkInfo2 networkInfo) {
        copyOnWrite();
        DeviceInfo2.setNetworkInfo((DeviceInfo2) this.instance, networkInfo);
    }

    public final void setSdkInfo(IntSetting sdkInfo) {
        copyOnWrite();
        DeviceInfo2.setSdkInfo((DeviceInfo2) this.instance, sdkInfo);
    }
}
