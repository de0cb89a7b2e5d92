/*
 * Effect that changes nothing: it keeps the default no-op state hooks, reports an end state but no
 * start state, and gives callers null instead of an Animator.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoneEffect implements AnimationEffect {

    @Override
    public boolean hasStartState() {
        return false;
    }

    @Override
    public boolean hasEndState() {
        return true;
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull View view, boolean gone) {
        return null;
    }
}
