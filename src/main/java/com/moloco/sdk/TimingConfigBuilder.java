/*
 * Builder for a timing message: it sets an enabled flag and two long millisecond values, copying
 * the message before each write.
 */
package com.moloco.sdk;

public final class TimingConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public TimingConfigBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
    
    public final void setEnabled(final boolean value) {
        copyOnWrite();
        com.moloco.sdk.TimingConfig.setEnabled((com.moloco.sdk.TimingConfig)this.instance, value);
    }
    
    public final void setTimeoutMillis(final long value) {
        // Both millisecond setters pass the long on as given, with no unit conversion or check in
        // this builder.
        copyOnWrite();
        com.moloco.sdk.TimingConfig.setTimeoutMillis((com.moloco.sdk.TimingConfig)this.instance, value);
    }
    
    public final void setIntervalMillis(final long value) {
        copyOnWrite();
        com.moloco.sdk.TimingConfig.setIntervalMillis((com.moloco.sdk.TimingConfig)this.instance, value);
    }
}
