/*
 * Implements Binding with fixed answers: width and height are -1, the padding getters read the
 * stored insets, and the other value getters return 0, except flex shrink, flex basis, align self
 * and justify content, which throw. applyProperty parses the ActionData's text into a YogaValue
 * and returns false if that gives null or the code is not listed. For a listed code it runs a unit
 * check and a conversion to pixels or to a Yoga enum, then executes throw null. setPadding and
 * reset also end in throw null, and dirty starts false and only markClean writes it.
 */
package com.lormetix.adn.layout;

import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.display.DisplayUtils;
import com.lormetix.adn.view.Rect2;
import com.lormetix.adn.yoga.YogaAlign;
import com.lormetix.adn.yoga.YogaDirection;
import com.lormetix.adn.yoga.YogaDisplay;
import com.lormetix.adn.yoga.YogaEdge;
import com.lormetix.adn.yoga.YogaFlexDirection;
import com.lormetix.adn.yoga.YogaGutter;
import com.lormetix.adn.yoga.YogaJustify;
import com.lormetix.adn.yoga.YogaNode;
import com.lormetix.adn.yoga.YogaOverflow;
import com.lormetix.adn.yoga.YogaPositionType;
import com.lormetix.adn.yoga.YogaValue;
import com.lormetix.adn.yoga.YogaValueUnit;
import com.lormetix.adn.yoga.YogaWrap;

public class PlaceholderLayoutNode implements Binding {

    public boolean dirty;

    public Rect2 insets = new Rect2(0, 0, 0, 0);

    @Override
    public int getWidth() {
        // The same -1 that BoxLayoutNode.resolveValue passes through unchanged as a sentinel.
        return -1;
    }

    @Override
    public int getHeight() {
        return -1;
    }

    @Override
    public int getMinWidth() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void markClean() {
        dirty = false;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Returns null on every call, and setChildLayout below has an empty body, so no YogaNode is
     * held here.
     */
    public YogaNode getMeasureFunc() {
        return null;
    }

    @Override
    public float getAspectRatio() {
        return 0;
    }

    @Override
    public int getFlexGrow() {
        return 0;
    }

    @Override
    public int getPaddingLeft() {
        return insets.getTop();
    }

    @Override
    public int getPaddingRight() {
        return insets.getLeft();
    }

    // Recognised properties are parsed and then end in a NullPointerException
    @Override
    public boolean applyProperty(String property, ActionData data) {
        // data must be non-null, since toString is called on it. The text is parsed before the
        // code is examined, so even an unlisted code is parsed first.
        YogaValue yogaValue = YogaValue.parse(data.toString());

        if (yogaValue == null) {
            return false;
        }

        // No path out of this switch returns true: listed codes throw and unlisted ones return
        // false.
        switch (property) {

            // Values that may be auto or percent
            case "101":
            case "102":
                // Units are tested in order AUTO, then PERCENT; a value with neither unit reaches
                // DisplayUtils.toPixels before the throw.
                if (yogaValue.unit == YogaValueUnit.AUTO) {
                    throw null;
                }
                if (yogaValue.unit == YogaValueUnit.PERCENT) {
                    throw null;
                }
                DisplayUtils.toPixels(yogaValue.value);
                throw null;

            // Values that may be percent
            case "103":
            case "104":
            case "105":
            case "106":
                // Only PERCENT is tested here; an AUTO value falls through to the pixel conversion
                // like a plain number.
                if (yogaValue.unit == YogaValueUnit.PERCENT) {
                    throw null;
                }
                DisplayUtils.toPixels(yogaValue.value);
                throw null;

            // Edge values that may be auto or percent
            case "107":
            case "108":
            case "109":
            case "110":
            case "111":
            case "112":
            case "113":
            case "114":
            case "115": {
                YogaEdge edge = YogaEdge.LEFT;
                if (yogaValue.unit == YogaValueUnit.AUTO) {
                    throw null;
                }
                if (yogaValue.unit == YogaValueUnit.PERCENT) {
                    throw null;
                }
                DisplayUtils.toPixels(yogaValue.value);
                throw null;
            }

            // Edge values that may be percent
            case "116":
            case "117":
            case "118":
            case "119":
            case "120":
            case "121":
            case "122":
            case "123":
            case "124": {
                YogaEdge edge = YogaEdge.LEFT;
                if (yogaValue.unit == YogaValueUnit.PERCENT) {
                    throw null;
                }
                DisplayUtils.toPixels(yogaValue.value);
                throw null;
            }

            // Align
            case "125":
            case "126":
            case "127":
                // Math.round takes the float to the nearest int before the enum lookup, e.g. 1.6
                // becomes 2 and 1.4 becomes 1; the three align codes share this path.
                YogaAlign.fromValue(Math.round(yogaValue.value));
                throw null;

            // Throws without using the parsed value, as do 131, 134 and 135.
            case "128":
                throw null;

            // Direction
            case "129":
                YogaDirection.fromValue(Math.round(yogaValue.value));
                throw null;

            // Display
            case "130":
                YogaDisplay.fromValue(Math.round(yogaValue.value));
                throw null;

            case "131":
                throw null;

            // No unit check here, so a percent or auto value is converted to pixels as if plain.
            case "132":
                DisplayUtils.toPixels(yogaValue.value);
                throw null;

            // Flex Direction
            case "133":
                YogaFlexDirection.fromValue(Math.round(yogaValue.value));
                throw null;

            case "134":
            case "135":
                throw null;

            // Justify Content
            case "136":
                YogaJustify.fromValue(Math.round(yogaValue.value));
                throw null;

            // Overflow
            case "137":
                YogaOverflow.fromValue(Math.round(yogaValue.value));
                throw null;

            // Flex Wrap
            case "138":
                YogaWrap.fromValue(Math.round(yogaValue.value));
                throw null;

            // Position Type
            case "139":
                YogaPositionType.fromValue(Math.round(yogaValue.value));
                throw null;

            // Edge values that may be percent
            case "140":
            case "141":
            case "142":
            case "143":
            case "144":
            case "145":
            case "146":
            case "147":
            case "148": {
                YogaEdge edge = YogaEdge.LEFT;
                if (yogaValue.unit == YogaValueUnit.PERCENT) {
                    throw null;
                }
                DisplayUtils.toPixels(yogaValue.value);
                throw null;
            }

            // Plain edge values
            case "149":
            case "150":
            case "151":
            case "152":
            case "153":
            case "154":
            case "155":
            case "156":
            case "157": {
                YogaEdge edge = YogaEdge.LEFT;
                DisplayUtils.toPixels(yogaValue.value);
                throw null;
            }

            // Gap
            case "158":
            case "159":
            case "160": {
                // The gap codes convert the same way as the plain edge group above.
                YogaGutter gutter = YogaGutter.COLUMN;
                DisplayUtils.toPixels(yogaValue.value);
                throw null;
            }

            // Unlisted codes, including BoxLayoutNode's codes such as "3" and "46", return false
            // once parsing has succeeded.
            default:
                return false;
        }
    }

    @Override
    public boolean setPadding(Rect2 padding) {
        // insets is assigned before the throw, so a caller that catches the exception still sees
        // the new values through getPaddingLeft and getPaddingRight.
        this.insets = padding;
        throw null;
    }

    @Override
    public int getBaseline() {
        return 0;
    }

    @Override
    public int getPositionValue() {
        return 0;
    }

    /**
     * This getter and the next three throw a NullPointerException on every call, unlike the other
     * getters, which return constants or insets fields.
     */
    @Override
    public int getFlexShrink() {
        YogaEdge edge = YogaEdge.LEFT;
        throw null;
    }

    @Override
    public int getFlexBasis() {
        YogaEdge edge = YogaEdge.LEFT;
        throw null;
    }

    @Override
    public int getAlignSelf() {
        YogaEdge edge = YogaEdge.LEFT;
        throw null;
    }

    @Override
    public int getJustifyContent() {
        YogaEdge edge = YogaEdge.LEFT;
        throw null;
    }

    public void setChildLayout(YogaNode childLayout) {}

    /**
     * Throws on every call, leaving dirty and insets unchanged.
     */
    public void reset() {
        throw null;
    }
}
