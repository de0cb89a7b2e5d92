package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecodedImage;

/** View form of {@link DecodedImageComposable}: shows a decoded ad image, scaled to fit. */
public final class g_2 extends ImageView {
    public g_2(Context context, DecodedImage image, AttributeSet attrs, Integer defStyleAttr) {
        super(context, attrs, defStyleAttr == null ? 0 : defStyleAttr);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setImageBitmap(image.bitmap);
    }
}
