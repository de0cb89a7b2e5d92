/*
 * Holds a node's four edge dimensions and the rectangle they resolve against. applyAttribute fills
 * the edges from parsed attributes and records whether any of them is relative or dynamic.
 * updateRect then swaps in the current rectangle and reports that flag, and the getters resolve
 * each edge against that rectangle, returning 0 for an edge never set. reset clears only the
 * parsed mark, so the edges and the changed flag stay as they were.
 */
package com.lormetix.adn.view;

import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.layout.Dimension;

public class LayoutState
{

    /**
     * Sticky: once any applied edge is relative or dynamic it stays true, and nothing in this
     * class sets it back to false.
     */
    public boolean changed;
    public Dimension bottom;
    public Dimension left;
    public Rect2 rect;
    public Dimension right;
    public Dimension top;
    public boolean parsed;

    public LayoutState()
    {
        changed = false;
        parsed = false;
        rect = new Rect2(0, 0, 0, 0);
    }

    // Keys "9" to "12" carry the left, right, top and bottom values.
    public boolean applyAttribute(String s, ActionData actiondata)
    {
        switch (s) {
            case "9":
                left = actiondata.getDimension();
                changed = changed || left.isRelative() || left.isDynamic();
                break;

            case "10":
                right = actiondata.getDimension();
                changed = changed || right.isRelative() || right.isDynamic();
                break;

            case "11":
                top = actiondata.getDimension();
                changed = changed || top.isRelative() || top.isDynamic();
                break;

            case "12":
                bottom = actiondata.getDimension();
                changed = changed || bottom.isRelative() || bottom.isDynamic();
                break;

            default:
                return false;
        }
        parsed = true;
        return true;
    }

    public int getBottom()
    {
        if (bottom == null)
        {
            return 0;
        } else
        {
            return bottom.resolve(rect);
        }
    }

    public int getLeft()
    {
        if (left == null)
        {
            return 0;
        } else
        {
            return left.resolve(rect);
        }
    }

    public int getRight()
    {
        if (right == null)
        {
            return 0;
        } else
        {
            return right.resolve(rect);
        }
    }

    public int getTop()
    {
        if (top == null)
        {
            return 0;
        } else
        {
            return top.resolve(rect);
        }
    }

    public boolean isParsed()
    {
        return parsed;
    }

    public final boolean updateRect(Rect2 rect2)
    {
        rect = rect2;
        return changed;
    }

    public void reset()
    {
        parsed = false;
    }
}
