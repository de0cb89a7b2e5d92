/*
 * Builder that sets a flag and an upload URL string on its own copy of the message through static
 * setters.
 */
package com.moloco.sdk;

public final class UrlConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public UrlConfigBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
    
    public final void setEnabled(final boolean value) {
        copyOnWrite();
        com.moloco.sdk.UrlConfig.setEnabled((com.moloco.sdk.UrlConfig)this.instance, value);
    }
    
    public final void setUploadUrl(final String value) {
        copyOnWrite();
        // The string is passed on as given; this builder does not check it for null or empty.
        com.moloco.sdk.UrlConfig.setUploadUrl((com.moloco.sdk.UrlConfig)this.instance, value);
    }
}
