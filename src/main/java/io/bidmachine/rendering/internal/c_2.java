package io.bidmachine.rendering.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A bitmap drawable with rounded corners and a border: s its scale type (t by default), o the corner
 * radius, p which corners are rounded, q the border width, i the border paint, r the border colours.
 */
public final class c_2 extends Drawable {
    public static final ImageView.ScaleType t = ImageView.ScaleType.FIT_CENTER;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    public ImageView.ScaleType s = t;
    public float o;
    public final boolean[] p = new boolean[4];
    public float q;
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList r = ColorStateList.valueOf(0);

    public c_2(Bitmap bitmap) {
        this.bitmap = bitmap;
        i.setStyle(Paint.Style.STROKE);
    }

    /** Works out where the bitmap goes in the bounds for the scale type. */
    public void a() {
        Rect b = getBounds();
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        if (s == ImageView.ScaleType.FIT_XY || bw == 0 || bh == 0) {
            dst.set(b);
        } else {
            float scale = s == ImageView.ScaleType.CENTER_CROP ? Math.max(b.width() / bw, b.height() / bh)
                    : Math.min(b.width() / bw, b.height() / bh);
            if (s == ImageView.ScaleType.CENTER_INSIDE) scale = Math.min(scale, 1f);
            float w = bw * scale, h = bh * scale;
            dst.set(b.exactCenterX() - w / 2, b.exactCenterY() - h / 2, b.exactCenterX() + w / 2, b.exactCenterY() + h / 2);
        }
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        a();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(getBounds());
        canvas.drawBitmap(bitmap, null, dst, paint);
        canvas.restore();
        if (q > 0) canvas.drawRoundRect(new RectF(getBounds()), o, o, i);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
