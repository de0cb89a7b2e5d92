package com.applovin.impl.sdk.utils;

/** Stand-in for an obfuscated AppLovin SDK internal (not served): the call does nothing here. */
public class ImageViewUtils {
    public static void e(com.applovin.impl.sdk.l_2 a, android.graphics.Bitmap b, android.widget.ImageView c) {
    }
}
