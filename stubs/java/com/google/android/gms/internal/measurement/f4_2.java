// Stand-in for an obfuscated helper of the shrunk build filed under Google's measurement package
// (not served): z gives a bitmap's size in bytes.
package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;

public final class f4_2 {
    private f4_2() {
    }

    public static int z(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
