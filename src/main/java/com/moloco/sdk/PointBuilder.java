/*
 * Point2's newBuilder returns this builder; its two setters write the x_ and y_ floats of its own
 * copy of the message.
 */
package com.moloco.sdk;

public final class PointBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public PointBuilder(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
    
    public final void setX(final float value) {
        // Copying first keeps the shared default Point2 at 0 for both coordinates.
        copyOnWrite();
        com.moloco.sdk.Point2.setX((com.moloco.sdk.Point2)this.instance, value);
    }
    
    public final void setY(final float value) {
        copyOnWrite();
        com.moloco.sdk.Point2.setY((com.moloco.sdk.Point2)this.instance, value);
    }
}
