/*
 * Builder whose single setter stores an AndroidPlatformInfo into the PlatformInfo being built,
 * through PlatformInfo.setAndroid, after copyOnWrite has made the working instance private to this
 * builder.
 */
package ad.diagnostics;

public final class ProgressBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public final void setProgress(AndroidPlatformInfo builder) {
        copyOnWrite();
        PlatformInfo.setAndroid((PlatformInfo) this.instance, builder);
    }

    public ProgressBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
