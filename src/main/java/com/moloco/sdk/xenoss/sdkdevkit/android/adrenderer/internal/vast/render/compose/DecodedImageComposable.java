package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.widget.ImageView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecodedImage;

import compose.runtime.ComposerCore;

/** Shows a decoded ad image, scaled to fit. */
public final class DecodedImageComposable {
    private DecodedImageComposable() {
    }

    public static void show(DecodedImage image, Object contentDescription, Object alignment, Object modifier,
            ComposerCore composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.root.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(image.bitmap);
        composer.emit(view);
    }
}
