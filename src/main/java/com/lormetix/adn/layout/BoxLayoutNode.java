/*
 * Stores a node's layout inputs as Dimension values chosen by string property codes, and resolves
 * them to integer pixels against the current insets. applyProperty writes the Dimension (or a
 * position or aspect ratio) for a recognised code, sets dirty, and ORs into hasNewValue whether
 * the new Dimension is auto or percent; setPadding swaps in new insets and returns that flag. The
 * getters resolve stored Dimensions against whichever insets were set last, so padding should be
 * set before they are read when insets affect a value, and an unset Dimension yields 0. markClean
 * and isDirty let the caller clear and test dirty between passes.
 */
package com.lormetix.adn.layout;

import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.expr.ActionUtils;
import com.lormetix.adn.layout.Dimension;
import com.lormetix.adn.view.Rect2;

import org.json.JSONObject;

public class BoxLayoutNode implements Binding {

    public float aspectRatio;
    public Dimension widthValue;
    public Dimension heightValue;
    public Dimension leftValue;
    public Dimension rightValue;
    public Dimension topValue;
    public Dimension bottomValue;
    public Dimension minWidthValue;
    public Dimension maxWidthValue;
    public Dimension minHeightValue;
    public Dimension maxHeightValue;
    /**
     * Once true it stays true: every case ORs into it and nothing in this class resets it.
     */
    public boolean hasNewValue;
    /**
     * Set after every recognised property and cleared only by markClean.
     */
    public boolean dirty;
    /**
     * -1 until code "13" is applied; getBaseline returns it as is.
     */
    public int measuredPosition = -1;
    /**
     * Starts as an all-zero rectangle so Dimensions can be resolved before setPadding is first
     * called.
     */
    public Rect2 insets = new Rect2(0, 0, 0, 0);

    // Apply actions
    @Override
    public boolean applyProperty(String property, ActionData data) {
        // An unknown code returns false before the dirty step below, leaving every field
        // untouched.
        switch (property) {

                // Width
            case "3":
                widthValue = data.getDimension();
                // The OR keeps an earlier true, so a percent width followed by a fixed height
                // still leaves the flag set.
                hasNewValue = hasNewValue || widthValue.isAuto() || widthValue.isPercent();
                break;

                // Height
            case "4":
                heightValue = data.getDimension();
                hasNewValue = hasNewValue || heightValue.isAuto() || heightValue.isPercent();
                break;

                // left
            case "5":
                leftValue = data.getDimension();
                hasNewValue = hasNewValue || leftValue.isAuto() || leftValue.isPercent();
                break;

                // right
            case "6":
                rightValue = data.getDimension();
                hasNewValue = hasNewValue || rightValue.isAuto() || rightValue.isPercent();
                break;

                // top
            case "7":
                topValue = data.getDimension();
                hasNewValue = hasNewValue || topValue.isAuto() || topValue.isPercent();
                break;

                // bottom
            case "8":
                bottomValue = data.getDimension();
                hasNewValue = hasNewValue || bottomValue.isAuto() || bottomValue.isPercent();
                break;

                // min width
            case "76":
                minWidthValue = data.getDimension();
                hasNewValue = hasNewValue || minWidthValue.isAuto() || minWidthValue.isPercent();
                break;

                // max width
            case "77":
                maxWidthValue = data.getDimension();
                hasNewValue = hasNewValue || maxWidthValue.isAuto() || maxWidthValue.isPercent();
                break;

                // min height
            case "78":
                minHeightValue = data.getDimension();
                hasNewValue = hasNewValue || minHeightValue.isAuto() || minHeightValue.isPercent();
                break;

                // max height
            case "79":
                maxHeightValue = data.getDimension();
                hasNewValue = hasNewValue || maxHeightValue.isAuto() || maxHeightValue.isPercent();
                break;

                // position value
            case "13":
                // Position and aspect ratio mark the node dirty but never change hasNewValue.
                measuredPosition = ActionUtils.toInt(data);
                break;

                // aspect ratio
            case "46":
                aspectRatio = data.getFloat(new JSONObject[0]);
                break;

            default:
                return false;
        }

        // Mark as dirty
        dirty = true;
        return true;
    }

    // Update padding
    @Override
    public final boolean setPadding(Rect2 padding) {
        // Returns hasNewValue, which reflects every auto or percent Dimension applied so far, not
        // whether these insets differ from the old ones.
        insets = padding;
        return hasNewValue;
    }

    @Override
    public final int getFlexGrow() {
        if (maxHeightValue == null) {
            return 0;
        }
        return maxHeightValue.resolve(insets);
    }

    @Override
    public int getPaddingLeft() {
        return insets.getTop();
    }

    @Override
    public int getPaddingRight() {
        return insets.getLeft();
    }

    @Override
    public final int getMaxWidth() {
        return minWidthValue == null ? 0 : minWidthValue.resolve(insets);
    }

    @Override
    public final int getAlignSelf() {
        return bottomValue == null ? 0 : bottomValue.resolve(insets);
    }

    @Override
    public final int getFlexBasis() {
        return rightValue == null ? 0 : rightValue.resolve(insets);
    }

    @Override
    public final int getMinWidth() {
        return minHeightValue == null ? 0 : minHeightValue.resolve(insets);
    }

    @Override
    public final int getJustifyContent() {
        return leftValue == null ? 0 : leftValue.resolve(insets);
    }

    // Resolve value
    public final int resolveValue(Dimension dimension) {
        if (dimension == null) {
            return 0;
        }
        int result = (int) dimension.getValue();
        if (result < 0) {
            // Check if standard value
            return result == -1 || result == -2 ? result : 0;
        }
        // Resolve value to int
        return Math.max(dimension.resolve(insets), 0);
    }

    @Override
    public final int getWidth() {
        return resolveValue(widthValue);
    }

    @Override
    public final int getHeight() {
        return resolveValue(heightValue);
    }

    @Override
    public final void markClean() {
        dirty = false;
    }

    @Override
    public final boolean isDirty() {
        return dirty;
    }

    @Override
    public final int getFlexShrink() {
        return topValue == null ? 0 : topValue.resolve(insets);
    }

    @Override
    public final int getBaseline() {
        return measuredPosition;
    }

    @Override
    public final int getPositionValue() {
        return maxWidthValue == null ? 0 : maxWidthValue.resolve(insets);
    }

    @Override
    public final float getAspectRatio() {
        // 0 until code "46" is applied, since the field has no initialiser.
        return aspectRatio;
    }
}
