/*
 * Builds an AdEventMessage one field at a time: nested messages for the error, network, placement,
 * request, session and unit, four raw-byte fields and a text name. Each setter first calls
 * copyOnWrite() and then hands the builder's current instance and the new value to the matching
 * static setter on AdEventMessage, which performs the actual field write. The builder and its
 * instance are shared state, so every mutation must go through this pair of calls in this order.
 */
package ad.diagnostics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class AdEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setError(AdError2 value) {
        // copyOnWrite() must run before the write. The builder starts from the shared default
        // instance passed to the constructor, and writing to it directly would change it for every
        // other user of that instance.
        copyOnWrite();
        AdEventMessage.setError((AdEventMessage) this.instance, value);
    }

    public final void setNetworkInfo(AdNetworkInfo value) {
        copyOnWrite();
        AdEventMessage.setNetworkInfo((AdEventMessage) this.instance, value);
    }

    public final void setPlacement(AdPlacement value) {
        copyOnWrite();
        AdEventMessage.setPlacement((AdEventMessage) this.instance, value);
    }

    public final void setRequest(AdRequest3 value) {
        copyOnWrite();
        AdEventMessage.setRequest((AdEventMessage) this.instance, value);
    }

    public final void setSession(AdSession2 value) {
        copyOnWrite();
        AdEventMessage.setSession((AdEventMessage) this.instance, value);
    }

    public final void setUnitInfo(AdUnitInfo value) {
        copyOnWrite();
        AdEventMessage.setUnitInfo((AdEventMessage) this.instance, value);
    }

    /**
     * The identifier, token, payload and metadata setters take ByteString values and store the
     * bytes as given, without parsing them.
     */
    public final void setIdentifier(ByteString value) {
        copyOnWrite();
        AdEventMessage.setIdentifier((AdEventMessage) this.instance, value);
    }

    public final void setToken(ByteString value) {
        copyOnWrite();
        AdEventMessage.setToken((AdEventMessage) this.instance, value);
    }

    public final void setPayload(ByteString value) {
        copyOnWrite();
        AdEventMessage.setPayload((AdEventMessage) this.instance, value);
    }

    public final void setMetadata(ByteString value) {
        copyOnWrite();
        AdEventMessage.setMetadata((AdEventMessage) this.instance, value);
    }

    /**
     * The name is the only plain String field this builder sets.
     */
    public final void setName(String str) {
        copyOnWrite();
        AdEventMessage.setName((AdEventMessage) this.instance, str);
    }
}
