/*
 * Drives a RecyclerView-backed list that switches between a single line and a grid. setSpanCount
 * installs a new GridLayoutManager when the count changes. setItemSpacing replaces the single
 * attached decoration with GridItemDecoration when there is more than one span, or with
 * LinearItemDecoration otherwise. Both decorations read the delegate's orientation when offsets
 * are requested, so they follow the layout axis. findPivotPosition finds the child that crosses
 * the middle of the viewport. Because the decoration type depends on spanCount, spacing has to be
 * set again after the span count changes, which GridLayoutController does.
 */
package com.lormetix.adn.grid;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetix.adn.list.LayoutHelper;
import com.lormetix.adn.list.MessageFormatter;
import com.lormetix.adn.view.ViewNode;

public class GridLayoutDelegate extends LayoutHelper {

    /**
     * Set to 1 by the constructor and changed only by setSpanCount, so it is always 1 or more.
     */
    public int spanCount;
    /**
     * Decoration currently attached by setItemSpacing, kept so it can be removed before a new one
     * is added.
     */
    public RecyclerView.ItemDecoration itemDecoration;

    public GridLayoutDelegate(ViewNode node, MessageFormatter relWidgetGroup) {
        super(node, relWidgetGroup);
        this.spanCount = 1;
    }

    @Override
    public int findPivotPosition() {
        int childCount = ((MessageFormatter) view).getChildCount();
        if (childCount == 0) {
            // bail; no pivot to find
            return RecyclerView.NO_POSITION;
        }

        final int orientation = getOrientation();
        final boolean isVertical = orientation == RecyclerView.VERTICAL;
        final int viewHeightOrWidth = isVertical ? ((MessageFormatter) view).getHeight() : ((MessageFormatter) view).getWidth();
        final int half = viewHeightOrWidth / 2;

        final Rect row = new Rect();

        // binary search for the first child whose decorated end reaches the middle
        int pivotLayoutPosition = RecyclerView.NO_POSITION;
        // The binary search assumes children are ordered by increasing decorated end along the
        // scroll axis. Example: a height of 1000 gives half = 500, and children end at 300, 600
        // and 900. mid 1 ends at 600 ≥ 500, so pivot becomes 1 and high drops to 0. mid 0 ends at
        // 300 < 500, so low becomes 1 and the loop ends. The result is child index 1, not an
        // adapter position.
        int low = 0, high = childCount - 1;
        while (low <= high) {
            final int mid = (low + high) >>> 1;

            View midItem = ((MessageFormatter) view).getChildAt(mid);
            int midItemRight = getDecoratedEnd(midItem, isVertical, row);

            if (midItemRight >= half) {
                pivotLayoutPosition = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return pivotLayoutPosition;
    }

    /**
     * Returns the bottom edge for vertical layouts and the right edge for horizontal ones, using
     * bounds that include decorations and margins. The caller's Rect is reused on every probe.
     */
    public final int getDecoratedEnd(View child, boolean isVertical, Rect row) {
        MessageFormatter recycler = (MessageFormatter) view;
        recycler.getDecoratedBoundsWithMargins(child, row);
        if (isVertical) {
            return row.bottom;
        } else {
            return row.right;
        }
    }

    public class GridItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Filled from setItemSpacing's left, top, right and bottom, in that order. spacing is the
         * gap between columns and topSpacing the gap between rows. firstRowTop is the leading
         * offset of the first row and lastRowBottom the trailing offset of the last row.
         */
        public final int spacing;
        public final int topSpacing;
        public final int firstRowTop;
        public final int lastRowBottom;

        public GridItemDecoration(int spacing, int spacing2, int spacing3, int spacing4) {
            this.spacing = spacing;
            this.topSpacing = spacing2;
            this.firstRowTop = spacing3;
            this.lastRowBottom = spacing4;
        }

        @Override
        public void getItemOffsets(
                Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are cleared first, so an item with no adapter position or a non-grid layout
            // manager gets none.
            outRect.set(0, 0, 0, 0);
            // Return early if the position is undefined.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            boolean isVertical = getOrientation() == RecyclerView.VERTICAL;
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) lm;
                int cols = glm.getSpanCount();
                if (cols <= 0) {
                    return;
                }
                GridLayoutManager.SpanSizeLookup sizes = glm.getSpanSizeLookup();
                // col comes from the position modulo the span count, which matches the layout
                // because applySpanSizeLookup gives every item one span. spanIndex is the item's
                // row index, or its column index in horizontal mode.
                int col = position % cols;
                int spanIndex = sizes.getSpanGroupIndex(position, cols);
                int itemCount = state.getItemCount();
                int lastSpanIndex = -1;
                // An item count of 0 or Integer.MAX_VALUE leaves lastSpanIndex at -1, so no item
                // receives the last-row offset.
                if (itemCount > 0 && itemCount != Integer.MAX_VALUE) {
                    lastSpanIndex = sizes.getSpanGroupIndex(itemCount - 1, cols);
                }
                // Each column gives up perPortion in total, so all cells shrink equally. Example:
                // spacing 30 with 3 columns gives perPortion 20. Column 0 gets right 20, column 2
                // gets left 20, and column 1 gets left 1*20/2 = 10 and right 10, so each gap is 20
                // + 10 = 30.
                float perPortion = (float) (spacing * (cols - 1)) / cols;
                if (isVertical) {
                    if (col == 0) {
                        outRect.right = (int) perPortion;
                    } else if (col == cols - 1) {
                        outRect.left = (int) perPortion;
                    } else {
                        outRect.left = (int) (col * perPortion / (cols - 1));
                        outRect.right = (int) (perPortion - outRect.left);
                    }
                    // Rows after the first get the row gap, and the first row gets firstRowTop
                    // instead. The last row also gets lastRowBottom, so a grid with a single row
                    // gets both edge values.
                    if (spanIndex > 0) {
                        outRect.top = topSpacing;
                    }
                    if (spanIndex == 0) {
                        outRect.top = firstRowTop;
                    }
                    if (lastSpanIndex >= 0 && spanIndex == lastSpanIndex) {
                        outRect.bottom = lastRowBottom;
                    }
                } else {
                    // Horizontal grids use the same split with the axes swapped: spans stack top
                    // to bottom, and groups advance along the x axis.
                    if (col == 0) {
                        outRect.bottom = (int) perPortion;
                    } else if (col == cols - 1) {
                        outRect.top = (int) perPortion;
                    } else {
                        outRect.top = (int) (col * perPortion / (cols - 1));
                        outRect.bottom = (int) (perPortion - outRect.top);
                    }
                    if (spanIndex > 0) {
                        outRect.left = topSpacing;
                    }
                    if (spanIndex == 0) {
                        outRect.left = firstRowTop;
                    }
                    if (lastSpanIndex >= 0 && spanIndex == lastSpanIndex) {
                        outRect.right = lastRowBottom;
                    }

                }
            }
        }
    }

    public class LinearItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Filled from setItemSpacing's top, right and bottom; the left value is not used. spacing
         * precedes every item except the first, edgeSpacing precedes the first, and lastSpacing
         * follows the last.
         */
        public final int spacing;
        public final int edgeSpacing;
        public final int lastSpacing;

        public LinearItemDecoration(int spacing, int spacing2, int spacing3) {
            this.spacing = spacing;
            this.edgeSpacing = spacing2;
            this.lastSpacing = spacing3;
        }

        @Override
        public void getItemOffsets(
                Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 0);
            // Return early if the position is undefined.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            boolean isVertical = getOrientation() == RecyclerView.VERTICAL;
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                int itemCount = state.getItemCount();
                // The last item is recognised only when the item count is known and positive.
                boolean isLast = itemCount > 0 && itemCount != Integer.MAX_VALUE && position == itemCount - 1;
                if (isVertical) {
                    if (position == 0) {
                        outRect.top = edgeSpacing;
                    } else {
                        outRect.top = spacing;
                    }
                    if (isLast) {
                        outRect.bottom = lastSpacing;
                    }
                } else {
                    if (position == 0) {
                        outRect.left = edgeSpacing;
                    } else {
                        outRect.left = spacing;
                    }
                    if (isLast) {
                        outRect.right = lastSpacing;
                    }
                }
            }
        }
    }

    /**
     * Negative values become 0. Without a view, the call returns before the old decoration is
     * touched. Otherwise the old decoration is removed, a new one is added only if some value is
     * non-zero, and offsets are invalidated in every case so existing children pick up the change.
     */
    public void setItemSpacing(int spacingLeft, int spacingTop, int spacingRight, int spacingBottom) {
        spacingLeft = Math.max(0, spacingLeft);
        spacingTop = Math.max(0, spacingTop);
        spacingRight = Math.max(0, spacingRight);
        spacingBottom = Math.max(0, spacingBottom);

        View view = this.view;
        if (view == null) {
            return;
        }

        if (itemDecoration != null) {
            ((MessageFormatter) view).removeItemDecoration(itemDecoration);
            itemDecoration = null;
        }
        if (spacingLeft != 0 || spacingTop != 0 || spacingRight != 0 || spacingBottom != 0) {
            // The decoration type is fixed by spanCount at this moment, which is why spacing must
            // be applied again after setSpanCount.
            if (spanCount > 1) {
                itemDecoration = new GridItemDecoration(spacingLeft, spacingTop, spacingRight, spacingBottom);
            } else {
                itemDecoration = new LinearItemDecoration(spacingTop, spacingRight, spacingBottom);
            }
            ((MessageFormatter) view).addItemDecoration(itemDecoration);
        }
        ((MessageFormatter) view).invalidateItemDecorations();
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    /**
     * Counts below 2, including 0 and negatives, become 1. An unchanged count returns false
     * without touching the layout manager. Otherwise a non-reversed GridLayoutManager with the
     * current orientation replaces the old one, even for a count of 1, and true tells the caller
     * to apply spacing again.
     */
    public boolean setSpanCount(int count) {
        if (count < 2) {
            count = 1;
        }
        if (count == this.spanCount) return false;
        Context context = ((MessageFormatter) view).getContext();
        int orientation = getOrientation();
        GridLayoutManager manager = new GridLayoutManager(context, count, orientation, false);
        applySpanSizeLookup(manager);
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        setLayoutManager((LinearLayoutManager) manager);
        this.spanCount = count;
        return true;
    }

    public final void applySpanSizeLookup(GridLayoutManager manager) {
        // DefaultSpanSizeLookup gives each item one span. Caching the span and group indices
        // speeds up the getSpanGroupIndex calls that GridItemDecoration makes for every item.
        GridLayoutManager.SpanSizeLookup sizeLookup = new GridLayoutManager.DefaultSpanSizeLookup();
        sizeLookup.setSpanIndexCacheEnabled(true);
        sizeLookup.setSpanGroupIndexCacheEnabled(true);
        manager.setSpanSizeLookup(sizeLookup);
    }
}
