// Stands in for an obfuscated helper class of the shrunk build filed under Google's measurement
// package (not served): v() wraps a composable lambda as the content of a composition (Compose's
// composableLambdaInstance). Here the lambda is the content itself.
package com.google.android.gms.internal.measurement;

import kotlin.jvm.functions.Function2;

public final class f4_2 {
    private f4_2() {}

    public static Function2 v(int key, Object block, boolean tracked) {
        return (Function2) block;
    }
}
