// Stand-in for the image library's request service (coil, renamed; not served): a hardware
// bitmap is valid only when the request allows it (here: never asked for).
package service;

import android.graphics.Bitmap;

import request.ImageRequest;

public class RequestService {
    public static boolean isConfigValidForHardware(ImageRequest request, Bitmap.Config config) {
        return config != Bitmap.Config.HARDWARE;
    }
}
