/*
 * Outcomes of trying to open a link, each with a lowercase string in value, plus one static
 * serializer built once for the enum.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum LinkOpenResult {
    OPENED("opened"),
    FAILED("failed"),
    NO_LINK("no_link");

    public final String value;
    public static final com.explorestack.protobuf.compiler.c_2 serializer =
        new com.explorestack.protobuf.compiler.c_2(27);

    LinkOpenResult(String str) {
        this.value = str;
    }
}
