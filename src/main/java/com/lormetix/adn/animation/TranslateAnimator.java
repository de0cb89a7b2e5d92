/*
 * Builds PropertyValuesHolders that animate a ViewNode's translation from an animation's JSON data
 * array. createHolders picks a path by mode. Each path parses Dimension pairs with DataKeys and
 * passes them to createHolder, and mergeHolders packs the non-null results into an array.
 * createHolder chooses between the plain pixel properties and a TranslationScaleProperty, which
 * turns a fraction into pixels using a scale found for a container. A null return at any step
 * means no holder could be built for that input.
 */
package com.lormetix.adn.animation;

import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;

import com.lormetix.adn.animation.ContainerSize.ScaleRef;
import com.lormetix.adn.animation.ContainerSize.TargetInfo;
import com.lormetix.adn.expr.DataKeys;
import com.lormetix.adn.layout.Dimension;
import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.model.Animation;
import com.lormetix.adn.view.ViewNode;

import org.json.JSONArray;

//平移动画
public class TranslateAnimator extends Animators.AnimatorFactory {
    /**
     * Selects the data layout read by createHolders: 0 reads four values for both axes, 1 reads
     * only the x pair and 2 only the y pair; any other value yields null.
     */
    public final int mode;

    public TranslateAnimator(int mode) {
        this.mode = mode;
    }

    /**
     * When findTarget gives no target for either end, both ends are taken as pixels on the plain
     * translation properties. Otherwise both ends are animated as percent/100 fractions, which the
     * scale property later multiplies by the container scale.
     */
    public final PropertyValuesHolder createHolder(boolean xAxis, Dimension from, Dimension to) {
        TargetInfo fromTarget = ContainerSize.findTarget(from);
        TargetInfo toTarget = ContainerSize.findTarget(to);
        if (fromTarget == null && toTarget == null) {
            Property<ViewNode, Float> prop = xAxis ? translateXProperty : translateYProperty;
            return PropertyValuesHolder.ofFloat(prop, from.getPixelValue(), to.getPixelValue());
        }
        TargetInfo reference;
        if (fromTarget != null) {
            if (toTarget != null) {
                // Both ends depend on a container, so they must share a unit for one scale to
                // serve both; a mismatch logs and gives no holder.
                if (!fromTarget.matchesUnit(toTarget)) {
                    if (AdLogger.enabled) {
                        AdLogger.logTagged("TranslateAnimator", "动画依赖父容器/根容器宽高的起始截止单位不一致,需要调整一致");
                    }
                    return null;
                }
                reference = fromTarget;
            } else {
                // Only the from end depends on a container, so the other end is accepted only at
                // zero percent, where its fraction is 0; a mixed pair such as 50% to 30px is
                // rejected with null.
                if (to.getPercent() != 0) {
                    return null;
                }
                reference = fromTarget;
            }
        } else {
            if (from.getPercent() != 0) {
                return null;
            }
            reference = toTarget;
        }
        ScaleRef scale = ContainerSize.findScaleRef(reference);
        TranslationScaleProperty property = new TranslationScaleProperty(xAxis, reference.relative, scale);
        // Example: from 0% to 50% gives fractions 0 and 0.5; with a computed scale of 400, the
        // last frame sets a translation of 200.
        return PropertyValuesHolder.ofFloat(property, from.getPercent() / 100f, to.getPercent() / 100f);
    }

    public final PropertyValuesHolder[] createFourValueHolders(JSONArray data) {
        // Expects fromX, toX, fromY and toY at indexes 0 to 3; extra entries are ignored and fewer
        // give null.
        if (data.length() < 4) {
            return null;
        }
        Dimension fromX = DataKeys.parseValue(data.opt(0)).getDimension();
        Dimension toX = DataKeys.parseValue(data.opt(1)).getDimension();
        Dimension fromY = DataKeys.parseValue(data.opt(2)).getDimension();
        Dimension toY = DataKeys.parseValue(data.opt(3)).getDimension();
        PropertyValuesHolder xHolder = createHolder(true, fromX, toX);
        PropertyValuesHolder yHolder = createHolder(false, fromY, toY);
        // Either axis may fail on its own, and the other axis still animates.
        return mergeHolders(xHolder, yHolder);
    }

    public final PropertyValuesHolder[] createSingleHolders(JSONArray data, boolean xAxis) {
        if (data.length() < 2) {
            return null;
        }
        Dimension from = DataKeys.parseValue(data.opt(0)).getDimension();
        Dimension to = DataKeys.parseValue(data.opt(1)).getDimension();
        PropertyValuesHolder holder = createHolder(xAxis, from, to);
        // Wraps the single holder and keeps null as the signal that nothing can be animated.
        return holder == null ? null : new PropertyValuesHolder[]{holder};
    }

    public final PropertyValuesHolder[] mergeHolders(PropertyValuesHolder xHolder, PropertyValuesHolder yHolder) {
        if (xHolder == null && yHolder == null) {
            return null;
        }
        if (xHolder != null && yHolder != null) {
            return new PropertyValuesHolder[]{xHolder, yHolder};
        }
        // Exactly one axis failed, so the array holds just the surviving holder.
        return xHolder != null ? new PropertyValuesHolder[]{xHolder} : new PropertyValuesHolder[]{yHolder};
    }

    @Override
    public PropertyValuesHolder[] createHolders(Animation animation) {
        JSONArray data = animation.data;
        if (data == null) {
            return null;
        }
        switch (mode) {
            case 0:
                return createFourValueHolders(data);
            case 1:
                return createSingleHolders(data, true);
            case 2:
                return createSingleHolders(data, false);
        }
        return null;
    }

    /**
     * Reads from the ViewNode's view, giving 0 when there is no view, and writes through
     * setTranslation with null for the axis it leaves alone.
     */
    public final Property<ViewNode, Float> translateXProperty = new Property<ViewNode, Float>(Float.class, "translationX") {
        @Override
        public Float get(ViewNode viewNode) {
            View view = viewNode.getView();
            return view == null ? 0f : view.getTranslationX();
        }

        @Override
        public void set(ViewNode viewNode, Float value) {
            viewNode.setTranslation(value, null);
        }
    };

    public final Property<ViewNode, Float> translateYProperty = new Property<ViewNode, Float>(Float.class, "translationY") {
        @Override
        public Float get(ViewNode viewNode) {
            View view = viewNode.getView();
            return view == null ? 0f : view.getTranslationY();
        }

        @Override
        public void set(ViewNode viewNode, Float value) {
            viewNode.setTranslation(null, value);
        }
    };

    /**
     * Animates a fraction on one axis: forward true means x and false means y. The scale is
     * computed lazily on the first set and then cached.
     */
    public static final class TranslationScaleProperty extends Property<ViewNode, Float> {
        public final boolean relative;
        public final boolean forward;
        public final ScaleRef reference;
        /**
         * 已经缓存的比例因子
         */
        public int cachedScale;

        public TranslationScaleProperty(boolean forward, boolean relative, ScaleRef reference) {
            super(Float.class, "translation");
            this.forward = forward;
            this.relative = relative;
            this.reference = reference;
        }

        @Override
        public Float get(ViewNode view) {
            // No current value is reported, since createHolder always supplies both a start and an
            // end value.
            return null;
        }

        @Override
        public void set(ViewNode viewNode, Float value) {
            // While computeScale returns zero or less, the frame is dropped and the next frame
            // tries again; once positive, the scale is kept for the property's life. Example:
            // fraction 0.25 with a scale of 400 sets 100.0.
            if (cachedScale > 0 || (cachedScale = reference.computeScale(viewNode, relative)) > 0) {
                float realValue = value * cachedScale;
                if (forward) {
                    viewNode.setTranslation(realValue, null);
                } else {
                    viewNode.setTranslation(null, realValue);
                }
            }
        }
    }
}
