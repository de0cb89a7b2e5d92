/*
 * Mutable builder over a FeatureFlags message: the has methods read the current instance directly,
 * while each setter first calls copyOnWrite so the held message is replaced by a private mutable
 * copy before FeatureFlags writes the flag.
 */
package ad.diagnostics;

public final class FeatureFlagsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public FeatureFlagsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final boolean hasConsent() {
        return ((FeatureFlags) this.instance).hasConsent();
    }

    public final boolean hasAds() {
        return ((FeatureFlags) this.instance).hasAds();
    }

    public final boolean hasTracking() {
        return ((FeatureFlags) this.instance).hasTracking();
    }

    /**
     * copyOnWrite must come before the write; otherwise a shared default or an already built
     * message would be changed in place.
     */
    public final void setConsent(boolean value) {
        copyOnWrite();
        FeatureFlags.setConsent((FeatureFlags) this.instance, value);
    }

    public final void setAds(boolean value) {
        copyOnWrite();
        FeatureFlags.setAds((FeatureFlags) this.instance, value);
    }

    public final void setTracking(boolean value) {
        copyOnWrite();
        FeatureFlags.setTracking((FeatureFlags) this.instance, value);
    }
}
