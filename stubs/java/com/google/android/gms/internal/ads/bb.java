// Stand-in for an API-31 helper of the shrunk build filed under Google Mobile Ads' internal
// package (not served): f makes the blur effect with these radii.
package com.google.android.gms.internal.ads;

import android.graphics.RenderEffect;
import android.graphics.Shader;

public final class bb {
    private bb() {
    }

    public static RenderEffect f(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }
}
