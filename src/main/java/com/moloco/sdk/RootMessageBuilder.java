/*
 * Assembles a RootMessage from nested sub-messages, one per setter. Each setter takes a
 * sub-message object, calls copyOnWrite so the wrapped RootMessage belongs only to this builder,
 * and stores the object through the RootMessage static setter with the matching name. Callers must
 * pass the exact type each setter declares; for example, setHeader takes a RenderSettings and
 * setSdkInfo takes a DeviceInfo3.
 */
package com.moloco.sdk;

public final class RootMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public RootMessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setHeader(RenderSettings renderSettings) {
        // Sub-messages are passed whole. To change one nested value, a caller builds a new
        // sub-message and sets it again.
        copyOnWrite();
        RootMessage.setHeader((RootMessage) this.instance, renderSettings);
    }

    public final void setConfig(UrlConfig urlConfig) {
        copyOnWrite();
        RootMessage.setConfig((RootMessage) this.instance, urlConfig);
    }

    public final void setRequest(AppSetIdMessage appSetIdMessage) {
        copyOnWrite();
        RootMessage.setRequest((RootMessage) this.instance, appSetIdMessage);
    }

    public final void setDevice(ItemMessage itemMessage) {
        copyOnWrite();
        RootMessage.setDevice((RootMessage) this.instance, itemMessage);
    }

    public final void setApp(AppInfo appInfo) {
        copyOnWrite();
        RootMessage.setApp((RootMessage) this.instance, appInfo);
    }

    public final void setBidSession(BidSession bidSession) {
        copyOnWrite();
        RootMessage.setBidSession((RootMessage) this.instance, bidSession);
    }

    public final void setSdkInfo(DeviceInfo3 deviceInfo) {
        copyOnWrite();
        RootMessage.setSdkInfo((RootMessage) this.instance, deviceInfo);
    }

    public final void setTiming(DataSizeMessage dataSizeMessage) {
        copyOnWrite();
        RootMessage.setTiming((RootMessage) this.instance, dataSizeMessage);
    }

    public final void setAd(EventInfo eventInfo) {
        copyOnWrite();
        RootMessage.setAd((RootMessage) this.instance, eventInfo);
    }

    public final void setUser(FlagMessage flagMessage) {
        copyOnWrite();
        RootMessage.setUser((RootMessage) this.instance, flagMessage);
    }

    public final void setSession(TimingConfig timingConfig) {
        copyOnWrite();
        RootMessage.setSession((RootMessage) this.instance, timingConfig);
    }

    public final void setMetrics(LimitsConfig limitsConfig) {
        copyOnWrite();
        RootMessage.setMetrics((RootMessage) this.instance, limitsConfig);
    }

    public final void setExtras(SignalData signalData) {
        copyOnWrite();
        RootMessage.setExtras((RootMessage) this.instance, signalData);
    }

    public final void setStatus(StatusInfo statusInfo) {
        // The setters are independent and can be called in any order. This builder does not
        // require any of them to have been called before build.
        copyOnWrite();
        RootMessage.setStatus((RootMessage) this.instance, statusInfo);
    }
}
