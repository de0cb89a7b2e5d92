// Stand-in for the image library's cached value (coil, renamed; not served): bitmap and extras.
package memory;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    public CachedBitmap(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
