package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/** The palette of worked-out backgrounds: the mean colour of a snapshot's rows, given the fill's alpha. */
public final class a0_2 {
    public int a(int mean, int alpha) {
        return Color.argb(alpha, Color.red(mean), Color.green(mean), Color.blue(mean));
    }

    /** The mean colour of rows top..bottom of bitmap; null for none. */
    public Integer mean(Bitmap bitmap, int top, int bottom) {
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = Math.max(0, top); y < Math.min(bottom, bitmap.getHeight()); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                r += Color.red(p);
                g += Color.green(p);
                b += Color.blue(p);
                n++;
            }
        }
        return n == 0 ? null : Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }

    /** A small snapshot of what the window shows behind view, or null before layout. */
    public static Bitmap snapshot(View view, e0_2 snapshotter) {
        View root = b0_2.a(view).getRootView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(snapshotter.a.b, snapshotter.a.c, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.scale((float) bitmap.getWidth() / root.getWidth(), (float) bitmap.getHeight() / root.getHeight());
        root.draw(canvas);
        return bitmap;
    }
}
