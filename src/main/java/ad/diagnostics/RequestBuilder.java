/*
 * Builder for RequestMessage. Each of its eight setters calls copyOnWrite, then casts the working
 * instance to RequestMessage and passes the value to the static RequestMessage setter of the same
 * name.
 */
package ad.diagnostics;

public final class RequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setPayload(com.google.protobuf.ByteString payload) {
        // Because copyOnWrite runs first, any message built earlier from this builder keeps its
        // old payload when a new ByteString is set here.
        copyOnWrite();
        RequestMessage.setPayload((RequestMessage) this.instance, payload);
    }

    public final void setUrl(String url) {
        copyOnWrite();
        RequestMessage.setUrl((RequestMessage) this.instance, url);
    }

    public final void setCacheKey(String key) {
        copyOnWrite();
        RequestMessage.setCacheKey((RequestMessage) this.instance, key);
    }

    public final void setAssetId(String id) {
        copyOnWrite();
        RequestMessage.setAssetId((RequestMessage) this.instance, id);
    }

    /**
     * The timestamp is a protobuf Timestamp message, stored through RequestMessage.setTimestamp in
     * the same copy-then-set order as the string fields.
     */
    public final void setTimestamp(com.google.protobuf.Timestamp timestamp) {
        copyOnWrite();
        RequestMessage.setTimestamp((RequestMessage) this.instance, timestamp);
    }

    public final void setHost(String host) {
        copyOnWrite();
        RequestMessage.setHost((RequestMessage) this.instance, host);
    }

    public final void setPath(String path) {
        copyOnWrite();
        RequestMessage.setPath((RequestMessage) this.instance, path);
    }

    public final void setDetails(RequestDetails details) {
        copyOnWrite();
        RequestMessage.setDetails((RequestMessage) this.instance, details);
    }

    public RequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
