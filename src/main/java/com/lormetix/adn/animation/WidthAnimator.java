/*
 * Builds a PropertyValuesHolder for a ViewNode's width from a two-entry JSON array. It takes pixel
 * values when neither end depends on a container, and percent fractions scaled against a container
 * otherwise. createHolders checks the array size, and createHolder parses both Dimensions with
 * DataKeys and decides between widthProperty and a WidthScaleProperty. WidthScaleProperty's set
 * multiplies the fraction by a lazily computed scale.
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

public class WidthAnimator extends Animators.AnimatorFactory {
    @Override
    public PropertyValuesHolder[] createHolders(Animation animation) {
        JSONArray data = animation.data;
        // Exactly two entries, from and to, are needed; any other count gives no holder.
        if (data.length() != 2) {
            return null;
        }
        PropertyValuesHolder holder = createHolder(data);

        return holder == null ? null : new PropertyValuesHolder[]{holder};
    }

    private PropertyValuesHolder createHolder(JSONArray data) {
        Dimension from = DataKeys.parseValue(data.opt(0)).getDimension();
        Dimension to = DataKeys.parseValue(data.opt(1)).getDimension();
        TargetInfo fromTarget = ContainerSize.findTarget(from);
        TargetInfo toTarget = ContainerSize.findTarget(to);
        if (fromTarget == null && toTarget == null) {
            return PropertyValuesHolder.ofFloat(widthProperty, from.getPixelValue(), to.getPixelValue());
        } else {
            TargetInfo reference;
            if (fromTarget != null) {
                if (toTarget != null) {
                    // Both ends depend on a container and must share a unit for one scale to serve
                    // them; otherwise it logs and gives null.
                    if (!fromTarget.matchesUnit(toTarget)) {
                        if (AdLogger.enabled) {
                            AdLogger.logTagged("WidthAnimator", "动画依赖父容器/根容器宽高的起始截止单位不一致,需要调整一致");
                        }
                        return null;
                    }
                    reference = fromTarget;
                } else {
                    // With only one end tied to a container, the plain end must be zero percent so
                    // both can be read as fractions; for example, 0 to 80% gives fractions 0 and
                    // 0.8.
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
            WidthScaleProperty property = new WidthScaleProperty(reference.relative, scale);
            return PropertyValuesHolder.ofFloat(property, from.getPercent() / 100f, to.getPercent() / 100f);
        }
    }

    public final Property<ViewNode, Float> widthProperty = new Property<ViewNode, Float>(Float.class, "width") {
        @Override
        public Float get(ViewNode viewNode) {
            View view = viewNode.getView();
            // Reports the laid-out width as a float, or 0 when there is no view.
            return view == null ? 0f : (float) view.getWidth();
        }

        @Override
        public void set(ViewNode viewNode, Float value) {
            // Null values are skipped; others are truncated to int, so 120.9 becomes 120.
            if (value != null) {
                viewNode.setLayoutFlag(value.intValue());
            }
        }
    };

    public static final class WidthScaleProperty extends Property<ViewNode, Float> {
        public final boolean relative;
        public final ScaleRef reference;
        /**
         * 已经缓存的比例因子
         */
        public int cachedScale;

        public WidthScaleProperty(boolean relative, ScaleRef reference) {
            super(Float.class, "widthP");
            this.relative = relative;
            this.reference = reference;
        }

        @Override
        public Float get(ViewNode view) {
            return null;
        }

        @Override
        public void set(ViewNode viewNode, Float value) {
            // The scale is computed on the first set and cached once positive, and frames are
            // skipped until then. Example: fraction 0.8 with a scale of 300 passes 240.
            if (cachedScale > 0 || (cachedScale = reference.computeScale(viewNode, relative)) > 0) {
                viewNode.setLayoutFlag((int) (value * cachedScale));
            }
        }
    }
}
