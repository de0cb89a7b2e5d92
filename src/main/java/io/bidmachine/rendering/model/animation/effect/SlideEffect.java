/*
 * Slides a view along one axis by offsetting its translation from a baseline captured by
 * saveState. The Direction picks the axis and the sign. AnchorType picks the distance: the view's
 * own width or height, or, for Screen, a span computed from the view's location rectangle and,
 * where looked up, the width or height of the ancestor from findAncestorView. applyState jumps to
 * the offset position when gone is true. createAnimator ends at the baseline when gone is true and
 * at an offset position otherwise. restoreState puts back only the saved translation of the axis
 * in use.
 */
package io.bidmachine.rendering.model.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import io.bidmachine.core.Exceptions;
import io.bidmachine.util.IntentUtils;

public final class SlideEffect implements AnimationEffect {

    public final Direction direction;
    public final AnchorType anchorType;

    /**
     * Translation baseline from saveState; every offset below is added to it, so calling
     * applyState or createAnimator before saveState measures from 0.
     */
    public float startX;
    public float startY;

    public SlideEffect(Direction direction, @NonNull AnchorType anchorType) {
        this.direction = direction;
        this.anchorType = anchorType;
    }

    @Override
    public boolean hasStartState() {
        return true;
    }

    @Override
    public boolean hasEndState() {
        return true;
    }

    @Override
    public void saveState(@NonNull View view) {
        startX = view.getTranslationX();
        startY = view.getTranslationY();
    }

    @Override
    public void restoreState(@NonNull View view) {
        // Only the axis this direction moves is reset; the other translation is left as it is.
        switch (direction) {
            case Left:
            case Right:
                view.setTranslationX(startX);
                break;
            case Up:
            case Down:
                view.setTranslationY(startY);
                break;
        }
    }

    @Override
    public void applyState(@NonNull View view, boolean gone) {
        // Root view of the hierarchy, used when the offset is measured against the screen
        View root;
        switch (direction) {
            case Left:
                // Left, gone: with Screen and a root found, adds the root width minus the view's
                // left edge, e.g. 1080 - 200 = 880 added to startX. Without a root, or with Self,
                // it adds the view's width. When not gone, the translation stays at startX.
                view.setTranslationX(startX + (gone ? (anchorType == AnchorType.Screen && (root = android.support.v4.media.session.b_2.findAncestorView(view)) != null ? (root.getWidth() - IntentUtils.getLocationRect(view).left) : (view.getWidth())) : 0f));
                break;
            case Right:
                // Right, gone: moves the opposite way by minus the width, and for Screen also
                // minus the left edge, e.g. -300 - 200 = -500. This branch does not look up a
                // root.
                view.setTranslationX(startX + (gone ? (anchorType == AnchorType.Screen ? (-view.getWidth() - IntentUtils.getLocationRect(view).left) : (-view.getWidth())) : 0f));
                break;
            case Up:
                view.setTranslationY(startY + (gone ? (anchorType == AnchorType.Screen && (root = android.support.v4.media.session.b_2.findAncestorView(view)) != null ? (root.getHeight() - IntentUtils.getLocationRect(view).top) : (view.getHeight())) : 0f));
                break;
            case Down:
                view.setTranslationY(startY + (gone ? (anchorType == AnchorType.Screen ? (-view.getHeight() - IntentUtils.getLocationRect(view).top) : (-view.getHeight())) : 0f));
                break;
        }
    }

    @NonNull
    @Override
    public Animator createAnimator(@NonNull View view, boolean gone) {
        // Root view of the hierarchy, used when the offset is measured against the screen
        View root;
        switch (direction) {
            case Left:
                // The end value is startX when gone; otherwise it is the same negative offset that
                // applyState assigns to Right, e.g. -300 for a 300 px wide view under Self.
                return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, startX + (gone ? 0f : (anchorType == AnchorType.Screen ? (-view.getWidth() - IntentUtils.getLocationRect(view).left) : (-view.getWidth()))));
            case Right:
                return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, startX + (gone ? 0f : (anchorType == AnchorType.Screen && (root = android.support.v4.media.session.b_2.findAncestorView(view)) != null ? (root.getWidth() - IntentUtils.getLocationRect(view).left) : (view.getWidth()))));
            case Up:
                return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY + (gone ? 0f : (anchorType == AnchorType.Screen ? (-view.getHeight() - IntentUtils.getLocationRect(view).top) : (-view.getHeight()))));
            case Down:
                return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY + (gone ? 0f : (anchorType == AnchorType.Screen && (root = android.support.v4.media.session.b_2.findAncestorView(view)) != null ? (root.getHeight() - IntentUtils.getLocationRect(view).top) : (view.getHeight()))));
        }

        // Reached only when direction matches no case; null is returned after the
        // noWhenBranchMatched call.
        Exceptions.noWhenBranchMatched();
        return null;
    }
}
