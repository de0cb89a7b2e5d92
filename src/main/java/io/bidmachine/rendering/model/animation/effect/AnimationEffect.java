/*
 * Contract for view effects: save a baseline, jump to the shown or gone state, restore it, or
 * build an Animator. The three state hooks default to doing nothing.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.view.View;

public interface AnimationEffect {

    boolean hasStartState();

    boolean hasEndState();

    default void saveState(View view) {
    }

    default void restoreState(View view) {
    }

    default void applyState(View view, boolean gone) {
    }

    Animator createAnimator(View view, boolean gone);
}
