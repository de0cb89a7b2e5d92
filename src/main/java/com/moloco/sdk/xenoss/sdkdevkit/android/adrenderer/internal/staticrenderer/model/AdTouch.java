/*
 * Immutable value holding a touch point together with the position and size of the view it landed
 * on, all as ints. equals compares all six fields one by one, hashCode folds them in declaration
 * order into one int, and toString prints every field by name, so two touches with the same
 * numbers behave as the same key in maps and sets.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import transition.HashUtils;

public final class AdTouch {
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;
    public final int touchX;
    public final int touchY;

    /**
     * Height comes before width in the parameter list, so callers passing the usual
     * width-then-height order swap the two fields without any compile error.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdTouch)) {
            return false;
        }
        AdTouch other = (AdTouch) o;
        if (viewPositionX != other.viewPositionX) {
            return false;
        }
        if (viewPositionY != other.viewPositionY) {
            return false;
        }
        if (viewSizeHeight != other.viewSizeHeight) {
            return false;
        }
        if (viewSizeWidth != other.viewSizeWidth) {
            return false;
        }
        if (touchX != other.touchX) {
            return false;
        }
        return touchY == other.touchY;
    }

    @Override
    public final int hashCode() {
        // Starts from viewPositionX's hash times 31, then each HashUtils.mixHash call takes the
        // next field and the running hash with factor 31, and touchY's hash is added last without
        // another multiply.
        int hash = Integer.hashCode(viewPositionX) * 31;
        int hash1 = HashUtils.mixHash(viewPositionY, hash, 31);
        int hash2 = HashUtils.mixHash(viewSizeHeight, hash1, 31);
        int hash3 = HashUtils.mixHash(viewSizeWidth, hash2, 31);
        int hash4 = HashUtils.mixHash(touchX, hash3, 31);
        return Integer.hashCode(touchY) + hash4;
    }

    @Override
    public final String toString() {
        // HashUtils.buildWithInt receives the builder, touchY and the closing ')' to finish the
        // text.
        return HashUtils.buildWithInt(new StringBuilder("AdTouch(viewPositionX=").append(viewPositionX).append(", viewPositionY=").append(viewPositionY)
                .append(", viewSizeHeight=").append(viewSizeHeight).append(", viewSizeWidth=").append(viewSizeWidth).append(", touchX=")
                .append(touchX).append(", touchY="), touchY, ')');
    }
}
