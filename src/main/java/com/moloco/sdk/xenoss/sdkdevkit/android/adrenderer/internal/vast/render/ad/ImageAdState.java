package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecodedImage;

/** The container shows a decoded image. */
public final class ImageAdState extends AdState {
    public final DecodedImage image;

    public ImageAdState(DecodedImage image) {
        this.image = image;
    }
}
