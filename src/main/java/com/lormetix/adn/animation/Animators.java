package com.lormetix.adn.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.lormetix.adn.model.Animation;
import com.lormetix.adn.view.ViewNode;

import java.util.HashMap;
import java.util.Map;

/** Runs a node's template animations, by type. */
public final class Animators {
    public static final Map<String, AnimatorFactory> FACTORIES = new HashMap<>();

    static {
        FACTORIES.put("translate", new TranslateAnimator(0));
        FACTORIES.put("translateX", new TranslateAnimator(1));
        FACTORIES.put("translateY", new TranslateAnimator(2));
        FACTORIES.put("width", new WidthAnimator());
    }

    private Animators() {
    }

    public abstract static class AnimatorFactory {
        public abstract PropertyValuesHolder[] createHolders(Animation animation);
    }

    /** Starts the node's animation; null when its type or values are not usable. */
    public static ObjectAnimator start(ViewNode node, Animation animation) {
        AnimatorFactory factory = FACTORIES.get(animation.type);
        PropertyValuesHolder[] holders = factory == null ? null : factory.createHolders(animation);
        if (holders == null) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(node, holders);
        animator.setDuration(animation.duration);
        animator.start();
        return animator;
    }
}
