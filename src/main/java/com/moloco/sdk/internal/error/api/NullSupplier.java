/*
 * Supplies one shared no-argument Kotlin function whose invoke returns null every time, reached
 * through instance.
 */
package com.moloco.sdk.internal.error.api;

import kotlin.jvm.functions.Function0;

/**
 * Function that always evaluates to null.
 */
public final class NullSupplier implements Function0 {

    public final static NullSupplier instance = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
