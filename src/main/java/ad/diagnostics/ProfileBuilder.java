/*
 * Builds a Payload2 message by attaching one sub-message per section through protobuf lite's
 * builder pattern. Setters call copyOnWrite, then pass the instance and value to Payload2's static
 * setter of the same name. getProfile is the only read-back and does no copying.
 */
package ad.diagnostics;

public final class ProfileBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Reads the instance without copyOnWrite, so it reflects every setter call made so far on this
     * builder.
     */
    public final RepeatedItems getProfile() {
        return ((Payload2) this.instance).getProfile();
    }

    /**
     * copyOnWrite before each write keeps messages already built from this builder unchanged.
     */
    public final void setDevice(RequestEnvelope value) {
        copyOnWrite();
        Payload2.setDevice((Payload2) this.instance, value);
    }

    public final void setSession(EmptyListener value) {
        copyOnWrite();
        Payload2.setSession((Payload2) this.instance, value);
    }

    public final void setNetwork(LogLevel value) {
        copyOnWrite();
        Payload2.setNetwork((Payload2) this.instance, value);
    }

    public final void setApp(AppInfo value) {
        copyOnWrite();
        Payload2.setApp((Payload2) this.instance, value);
    }

    public final void setUser(UserInfo value) {
        copyOnWrite();
        Payload2.setUser((Payload2) this.instance, value);
    }

    public final void setProfile(RepeatedItems value) {
        copyOnWrite();
        Payload2.setProfile((Payload2) this.instance, value);
    }

    public final void setTiming(TimingInfo value) {
        copyOnWrite();
        Payload2.setTiming((Payload2) this.instance, value);
    }

    public final void setGeo(AdConfig2 value) {
        copyOnWrite();
        Payload2.setGeo((Payload2) this.instance, value);
    }

    public final void setBanner(BannerInfo value) {
        copyOnWrite();
        Payload2.setBanner((Payload2) this.instance, value);
    }

    public final void setSdk(AdEventMessage value) {
        copyOnWrite();
        Payload2.setSdk((Payload2) this.instance, value);
    }

    public final void setAuction(Payload value) {
        copyOnWrite();
        Payload2.setAuction((Payload2) this.instance, value);
    }

    public final void setTracking(ItemMessage value) {
        copyOnWrite();
        Payload2.setTracking((Payload2) this.instance, value);
    }

    /**
     * The instance must be a Payload2; any other message type fails with ClassCastException at the
     * first cast.
     */
    public ProfileBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
