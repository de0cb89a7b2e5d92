package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

/** Stand-in for the Moloco SDK's obfuscated size packer: two floats in one long, as Compose packs a Size; M takes a
 * failure handed to it (logged). */
public class e_2 {
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Closes a connection (none: nothing). */
    public static void B(java.net.HttpURLConnection connection) {
        if (connection != null) connection.disconnect();
    }

    public void M(Throwable failure) {
        android.util.Log.w("e_2", "failure", failure);
    }

    /** The scale that fits (scale 1) or fills (else) a source size into a destination size. */
    public static double A(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        double w = (double) dstWidth / srcWidth, h = (double) dstHeight / srcHeight;
        return scale == 1 ? Math.min(w, h) : Math.max(w, h);
    }
}
