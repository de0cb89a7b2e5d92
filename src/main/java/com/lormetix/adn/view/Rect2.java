/*
 * Plain integer rectangle used as the reference frame when resolving layout edge dimensions.
 */
package com.lormetix.adn.view;

public class Rect2
{

    public int bottom;
    public int left;
    public int right;
    public int top;

    /**
     * Arguments run top, left, right, bottom, not the left-first order of Android's Rect.
     */
    public Rect2(int top, int left, int right, int bottom)
    {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public int getBottom()
    {
        return bottom;
    }

    public int getLeft()
    {
        return left;
    }

    public int getRight()
    {
        return right;
    }

    public int getTop()
    {
        return top;
    }
}
