/*
 * Wraps one response object of type nj.c_2, rejecting null at construction, in a public final
 * field.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.jvm.internal.Intrinsics;

public final class AdResponseWrapper {
    public final nj.c_2 response;

    public AdResponseWrapper(nj.c_2 response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }
}
