/*
 * Builds a FloatSize, setting its float width and height after copyOnWrite so the shared default
 * instance stays unchanged.
 */
package com.moloco.sdk;

public final class FloatSizeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setHeight(float height) {
        copyOnWrite();
        FloatSize.setHeight((FloatSize) this.instance, height);
    }

    public final void setWidth(float width) {
        copyOnWrite();
        FloatSize.setWidth((FloatSize) this.instance, width);
    }

    /**
     * FloatSize.newBuilder passes FloatSize's default instance here, which the setters' casts
     * require.
     */
    public FloatSizeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
