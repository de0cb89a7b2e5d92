package com.lormetix.adn.animation;

import android.view.View;

import com.lormetix.adn.layout.Dimension;
import com.lormetix.adn.view.ViewNode;

/** The container a relative animation value refers to: the node's parent (p) or the root (r). */
public final class ContainerSize {
    private ContainerSize() {
    }

    /** null for a value that needs no container. */
    public static TargetInfo findTarget(Dimension value) {
        if (value == null || !(value.isRelative() || value.isDynamic())) {
            return null;
        }
        return new TargetInfo(value.isRelative(), value.unit);
    }

    public static ScaleRef findScaleRef(TargetInfo target) {
        return new ScaleRef(target.unit);
    }

    public static final class TargetInfo {
        public final boolean relative;
        public final int unit;

        TargetInfo(boolean relative, int unit) {
            this.relative = relative;
            this.unit = unit;
        }

        public boolean matchesUnit(TargetInfo other) {
            return other != null && other.unit == unit;
        }
    }

    public static final class ScaleRef {
        public final int unit;

        ScaleRef(int unit) {
            this.unit = unit;
        }

        /** The container's width in pixels (0 while not laid out). */
        public int computeScale(ViewNode node, boolean relative) {
            ViewNode container = node;
            if (relative) {
                container = node.getParent();
            } else {
                while (container != null && container.getParent() != null) {
                    container = container.getParent();
                }
            }
            View view = container == null ? null : container.getView();
            return view == null ? 0 : view.getWidth();
        }
    }
}
