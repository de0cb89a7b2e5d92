/*
 * Mutable builder for a HeaderMessage. Each setter first calls copyOnWrite, then casts the
 * builder's working instance to HeaderMessage and passes the value to the static HeaderMessage
 * setter of the same name.
 */
package ad.diagnostics;

public final class HeaderBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setConfig(ConfigMessage message) {
        // copyOnWrite must run before the cast and the mutation so that a message already built
        // from this builder, or the shared default instance, is not changed in place.
        copyOnWrite();
        HeaderMessage.setConfig((HeaderMessage) this.instance, message);
    }

    public final void setDebugFlags(DebugFlags debugFlags) {
        copyOnWrite();
        HeaderMessage.setDebugFlags((HeaderMessage) this.instance, debugFlags);
    }

    public final void setFlag(SetFlagLambda setFlagLambda) {
        copyOnWrite();
        HeaderMessage.setFlag((HeaderMessage) this.instance, setFlagLambda);
    }

    public final void setMediationProvider(MediationProvider mediationProvider) {
        copyOnWrite();
        HeaderMessage.setMediationProvider((HeaderMessage) this.instance, mediationProvider);
    }

    public final void setAdError(AdError2 adError2) {
        copyOnWrite();
        HeaderMessage.setAdError((HeaderMessage) this.instance, adError2);
    }

    public HeaderBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
