/*
 * Builder that EmptyStats returns from dynamicMethod; it adds no setters to the base protobuf lite
 * builder.
 */
package ad.diagnostics;

public final class EmptyBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public EmptyBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
