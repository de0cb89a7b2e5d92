// Stand-in for a many-role listener the shrunk build files under exoplayer2.ui (exoplayer-ui is not served): only the fade role: the drawable's alpha follows the animated fraction.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class c_2 implements ValueAnimator.AnimatorUpdateListener {
    private final Drawable drawable;

    public c_2(Drawable drawable, int role) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.setAlpha((int) (255 * (Float) animation.getAnimatedValue()));
    }
}
