// Stand-in for an obfuscated helper of the shrunk build filed under Google's measurement package
// (not served): z gives a bitmap's size in bytes; v() wraps a composable lambda as the content of
// a composition (Compose's composableLambdaInstance), here the lambda is the content itself;
// c() packs an offset; G() reads no VAST document (no parser here).
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

public final class f4_2 {
    private f4_2() {
    }

    public static int z(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static Function2 v(int key, Object block, boolean tracked) {
        return (Function2) block;
    }

    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Reads no document: there is no parser here. */
    public static io.bidmachine.iab.vast.tags.p_2 G(java.io.InputStream in) {
        return null;
    }

    /** Modifier.semantics(mergeDescendants, properties): no semantics tree here, the modifier comes back. */
    public static app.modifier.UiModifier L(app.modifier.UiModifier modifier, boolean merge, kotlin.jvm.functions.Function1 properties) {
        return modifier;
    }

    /** composableLambda(composer, key, block): the block itself. */
    public static kotlin.jvm.functions.Function3 u(compose.runtime.ComposerApi composer, int key, Object block) {
        return (kotlin.jvm.functions.Function3) block;
    }
}
