/*
 * Changes a message through its static setters, calling copyOnWrite before each write so the
 * builder works on its own copy of the message.
 */
package com.moloco.sdk;

public final class LimitsConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public LimitsConfigBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
    
    public final void setMaxCount(final int value) {
        // Without this step the setter could write into the default instance passed to the
        // constructor, or into a message already built, which other code shares.
        copyOnWrite();
        com.moloco.sdk.LimitsConfig.setMaxCount((com.moloco.sdk.LimitsConfig)this.instance, value);
    }
    
    public final void setMinCount(final int value) {
        copyOnWrite();
        com.moloco.sdk.LimitsConfig.setMinCount((com.moloco.sdk.LimitsConfig)this.instance, value);
    }
    
    public final void setActive(final boolean value) {
        copyOnWrite();
        com.moloco.sdk.LimitsConfig.setActive((com.moloco.sdk.LimitsConfig)this.instance, value);
    }
    
    public final void setType(final NetworkType value) {
        copyOnWrite();
        com.moloco.sdk.LimitsConfig.setType((com.moloco.sdk.LimitsConfig)this.instance, value);
    }
}
