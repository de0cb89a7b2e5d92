package com.moloco.sdk.acm.services;

import java.util.ArrayList;
import java.util.List;

/** The metrics service's late-set parts: [c] holds them (a null entry is one not set yet); [f] reports one read before it was set. */
public final class d_2 {
    public static final List<Object> c = new ArrayList<>();

    private d_2() {
    }

    public static void f(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
