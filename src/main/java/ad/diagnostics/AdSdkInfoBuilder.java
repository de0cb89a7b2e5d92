package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of AdSdkInfo: each setter copies on write, then sets the field on the message being built. */
public final class AdSdkInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdSdkInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setSdkVersion() {
        copyOnWrite();
        AdSdkInfo.setSdkVersion((AdSdkInfo) this.instance);
    }

    public final void setTest(boolean value) {
        copyOnWrite();
        AdSdkInfo.setTest((AdSdkInfo) this.instance, value);
    }

    public final void setGameId(String value) {
        copyOnWrite();
        AdSdkInfo.setGameId((AdSdkInfo) this.instance, value);
    }

    public final void setPlatform() {
        copyOnWrite();
        AdSdkInfo.setPlatform((AdSdkInfo) this.instance);
    }

    public final void setMediationProvider(MediationProvider value) {
        copyOnWrite();
        AdSdkInfo.setMediationProvider((AdSdkInfo) this.instance, value);
    }

    public final void setCustomMediationName(String value) {
        copyOnWrite();
        AdSdkInfo.setCustomMediationName((AdSdkInfo) this.instance, value);
    }

    public final void setMediationVersion(String value) {
        copyOnWrite();
        AdSdkInfo.setMediationVersion((AdSdkInfo) this.instance, value);
    }

    public final void setOmidPartnerVersion() {
        copyOnWrite();
        AdSdkInfo.setOmidPartnerVersion((AdSdkInfo) this.instance);
    }

    public final void setOmidVersion(String value) {
        copyOnWrite();
        AdSdkInfo.setOmidVersion((AdSdkInfo) this.instance, value);
    }

    public final void setSdkDevelopmentPlatform(String value) {
        copyOnWrite();
        AdSdkInfo.setSdkDevelopmentPlatform((AdSdkInfo) this.instance, value);
    }

    public final void setSdkVersionName() {
        copyOnWrite();
        AdSdkInfo.setSdkVersionName((AdSdkInfo) this.instance);
    }

    public final void setOfferwallVersion(String value) {
        copyOnWrite();
        AdSdkInfo.setOfferwallVersion((AdSdkInfo) this.instance, value);
    }

    public final void setIsFidAvailable(boolean value) {
        copyOnWrite();
        AdSdkInfo.setIsFidAvailable((AdSdkInfo) this.instance, value);
    }

    public final void setMediationAdapterVersion(String value) {
        copyOnWrite();
        AdSdkInfo.setMediationAdapterVersion((AdSdkInfo) this.instance, value);
    }

    public final void setAdQualitySdkVersion(String value) {
        copyOnWrite();
        AdSdkInfo.setAdQualitySdkVersion((AdSdkInfo) this.instance, value);
    }
}
