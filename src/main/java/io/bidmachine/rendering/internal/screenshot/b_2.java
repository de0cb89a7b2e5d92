package io.bidmachine.rendering.internal.screenshot;

import android.graphics.Bitmap;

/** Receives a screenshot: the bitmap once it is copied, or a() when none could be taken. */
public interface b_2 {
    void a(Bitmap bitmap);

    void a();
}
