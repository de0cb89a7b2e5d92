// Stand-in for a many-role animator listener the shrunk build files under androidx.core.view (not in the served library): only the fade-in role: when the fade starts, the view (held weakly) gets the drawable as its background.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class c1_2 extends AnimatorListenerAdapter {
    private final WeakReference<View> view;
    private final Drawable drawable;

    public c1_2(int role, WeakReference<View> view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        View target = view.get();
        if (target != null) target.setBackground(drawable);
    }
}
