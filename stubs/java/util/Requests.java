// Stand-in for the image library's request helpers (coil, renamed; not served).
package util;

import request.ImageRequest;

public final class Requests {
    private Requests() {
    }

    public static boolean allowInexactSize(ImageRequest request) {
        return request.allowInexactSize;
    }
}
