package io.bidmachine.rendering.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Inline images: a(data) decodes base64 image data; c maps an image name to its data. */
public final class c0_2 {
    public static int a;
    public static final java.util.HashMap<String, String> c = new java.util.HashMap<>();

    public static Bitmap a(String data) {
        if (data == null || data.isEmpty()) return null;
        try {
            byte[] bytes = Base64.decode(data.substring(data.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
