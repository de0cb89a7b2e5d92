/*
 * Says whether rendering went through Compose or through Views; each constant has a lowercase
 * string, and the enum holds one static serializer.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum RenderSurface {
    COMPOSE("compose"),
    VIEW("view");

    public final String value;
    public static final com.explorestack.protobuf.compiler.c_2 serializer =
        new com.explorestack.protobuf.compiler.c_2(28);

    RenderSurface(String str) {
        this.value = str;
    }
}
