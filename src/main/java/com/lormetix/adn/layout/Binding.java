package com.lormetix.adn.layout;

import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.view.Rect2;

/** A node's box in its parent's layout: its position and size attributes, resolved against a reference. */
public interface Binding {
    boolean applyProperty(String property, ActionData data);

    boolean setPadding(Rect2 padding);

    int getWidth();

    int getHeight();

    int getMinWidth();

    int getMaxWidth();

    int getFlexGrow();

    int getFlexShrink();

    int getFlexBasis();

    int getAlignSelf();

    int getJustifyContent();

    int getPaddingLeft();

    int getPaddingRight();

    int getBaseline();

    int getPositionValue();

    float getAspectRatio();

    void markClean();

    boolean isDirty();
}
