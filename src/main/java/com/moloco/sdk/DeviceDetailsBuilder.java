/*
 * Builder for DeviceDetails messages with thirteen setters that all work the same way. Each setter
 * first calls copyOnWrite, so the builder works on its own mutable message rather than one that a
 * build already returned. It then casts that message to DeviceDetails and passes it, with the
 * value, to the matching static setter there. The setters return void, so calls can't be chained.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeviceDetailsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setRequestId(String requestId) {
        // Without copyOnWrite, this setter could change a message that an earlier build() already
        // returned.
        copyOnWrite();
        // The cast throws ClassCastException if this builder was made from a default instance that
        // is not a DeviceDetails.
        DeviceDetails.setRequestId((DeviceDetails) this.instance, requestId);
    }

    public final void setBundle(String bundle) {
        copyOnWrite();
        DeviceDetails.setBundle((DeviceDetails) this.instance, bundle);
    }

    public final void setStoreUrl(String storeUrl) {
        copyOnWrite();
        DeviceDetails.setStoreUrl((DeviceDetails) this.instance, storeUrl);
    }

    public final void setName(String name) {
        copyOnWrite();
        DeviceDetails.setName((DeviceDetails) this.instance, name);
    }

    public final void setVersion(String version) {
        copyOnWrite();
        DeviceDetails.setVersion((DeviceDetails) this.instance, version);
    }

    public final void setCategory(String category) {
        copyOnWrite();
        DeviceDetails.setCategory((DeviceDetails) this.instance, category);
    }

    public final void setSource(String source) {
        copyOnWrite();
        DeviceDetails.setSource((DeviceDetails) this.instance, source);
    }

    public final void setToken(String token) {
        copyOnWrite();
        DeviceDetails.setToken((DeviceDetails) this.instance, token);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        DeviceDetails.setLabel((DeviceDetails) this.instance, label);
    }

    public final void setRegion(String region) {
        copyOnWrite();
        DeviceDetails.setRegion((DeviceDetails) this.instance, region);
    }

    public final void setDeviceModel(String deviceModel) {
        copyOnWrite();
        DeviceDetails.setDeviceModel((DeviceDetails) this.instance, deviceModel);
    }

    /**
     * This is the only setter that takes a primitive, a double, so unlike the String setters it
     * can never pass null.
     */
    public final void setScore(double score) {
        copyOnWrite();
        DeviceDetails.setScore((DeviceDetails) this.instance, score);
    }

    public final void setUserAgent(String userAgent) {
        copyOnWrite();
        DeviceDetails.setUserAgent((DeviceDetails) this.instance, userAgent);
    }
}
