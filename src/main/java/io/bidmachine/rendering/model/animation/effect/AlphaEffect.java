/*
 * Fades a view relative to the alpha captured by saveState, which must run first because the field
 * starts at 0. applyState with gone true snaps alpha to 0, and otherwise to the saved value.
 * createAnimator runs the other way, targeting the saved alpha when gone is true and 0 otherwise.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

public final class AlphaEffect implements AnimationEffect {

    public float alpha;

    @Override
    public boolean hasStartState() {
        return true;
    }

    @Override
    public boolean hasEndState() {
        return false;
    }

    @Override
    public void saveState(@NonNull View view) {
        alpha = view.getAlpha();
    }

    @Override
    public void restoreState(@NonNull View view) {
        view.setAlpha(alpha);
    }

    @Override
    public void applyState(@NonNull View view, boolean gone) {
        view.setAlpha(gone ? 0f : alpha);
    }

    @NonNull
    @Override
    public Animator createAnimator(@NonNull View view, boolean gone) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, gone ? alpha : 0f);
    }
}
