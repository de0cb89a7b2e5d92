/*
 * Sizes each grid item to one span's share of the list. With more than one span, measureItem
 * divides the parent's measured width (vertical lists) or height (horizontal lists) by the span
 * count. It passes the result, with the item config's width and height modes, to the layout
 * engine. Otherwise the list renderer's own measuring is used.
 */
package com.lormetix.adn.grid;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.list.ListNode;
import com.lormetix.adn.list.ListRenderer;
import com.lormetix.adn.view.ViewFactory;

public class GridLayoutRenderer extends ListRenderer {

    public GridLayoutRenderer(boolean searchNodePre, ConfigData[] handlerArray, ViewFactory env, GridLayoutController ctl) {
        super(searchNodePre, handlerArray, env, ctl);
    }

    @Override
    public void measureItem(ViewGroup vg, int style, LayoutEngine layoutEngine) {
        // Falls back to the base measuring when there is no owner, no delegate, or only a single
        // span.
        ListNode ctl = this.owner;
        if (ctl == null) {
            super.measureItem(vg, style, layoutEngine);
            return;
        }
        final GridLayoutDelegate v = (GridLayoutDelegate) ((GridLayoutController) ctl).getDelegate();
        if (v == null) {
            super.measureItem(vg, style, layoutEngine);
            return;
        }

        int spanCount = v.getSpanCount();
        if (spanCount <= 1) {
            super.measureItem(vg, style, layoutEngine);
            return;
        }

        int availableWidth = vg.getMeasuredWidth();
        int availableHeight = vg.getMeasuredHeight();
        int adjustedWidth = availableWidth;
        int adjustedHeight = availableHeight;
        if (((GridLayoutDelegate) ((GridLayoutController) this.owner).getDelegate()).getOrientation() == LinearLayoutManager.VERTICAL) {
            // Integer division drops the remainder, so a width of 1000 over 3 spans gives 333 per
            // item.
            adjustedWidth = availableWidth / spanCount;
        } else {
            adjustedHeight = availableHeight / spanCount;
        }

        layoutEngine.applySize(adjustedWidth, adjustedHeight, ((GridLayoutController) this.owner).getItemConfig().getWidthMode(), ((GridLayoutController) this.owner).getItemConfig().getHeightMode());

    }
}
