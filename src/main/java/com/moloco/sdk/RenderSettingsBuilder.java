/*
 * Builder whose four setters each copy the message on first write and then pass one value straight
 * to a static RenderSettings setter.
 */
package com.moloco.sdk;

public final class RenderSettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public RenderSettingsBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
    
    public final void setAutoPlay(final boolean value) {
        // copyOnWrite must come before the static setter, because this.instance is the object that
        // setter receives.
        copyOnWrite();
        com.moloco.sdk.RenderSettings.setAutoPlay((com.moloco.sdk.RenderSettings)this.instance, value);
    }
    
    public final void setMuted(final boolean value) {
        copyOnWrite();
        com.moloco.sdk.RenderSettings.setMuted((com.moloco.sdk.RenderSettings)this.instance, value);
    }
    
    public final void setVolume(final float value) {
        // The volume float is passed on as given; this builder neither clamps nor checks it.
        copyOnWrite();
        com.moloco.sdk.RenderSettings.setVolume((com.moloco.sdk.RenderSettings)this.instance, value);
    }
    
    public final void setLooping(final boolean value) {
        copyOnWrite();
        com.moloco.sdk.RenderSettings.setLooping((com.moloco.sdk.RenderSettings)this.instance, value);
    }
}
