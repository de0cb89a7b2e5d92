package cache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

/** A memory-cache entry that lets its bitmap be collected. */
public final class WeakBitmapEntry {
    public final int identityHashCode;
    public final WeakReference<Bitmap> bitmap;
    public final Map extras;
    public final int size;

    public WeakBitmapEntry(int identityHashCode, WeakReference<Bitmap> bitmap, Map extras, int size) {
        this.identityHashCode = identityHashCode;
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
