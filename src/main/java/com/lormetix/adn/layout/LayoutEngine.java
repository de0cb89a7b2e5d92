package com.lormetix.adn.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.lormetix.adn.view.Rect2;
import com.lormetix.adn.view.ViewNode;

/**
 * Lays out a node's view: a container places each child by its box (BoxLayoutNode: left, top,
 * width, height; -1 fills, -2 wraps), percents against the container's size.
 */
public class LayoutEngine {
    public final ViewNode node;
    public final View view;
    public int widthMode;
    public int heightMode;

    public LayoutEngine(ViewNode node, View view) {
        this.node = node;
        this.view = view;
    }

    public Binding createBinding(View childView) {
        return new BoxLayoutNode();
    }

    public int getWidth() {
        return view == null ? -1 : view.getWidth();
    }

    public int getHeight() {
        return view == null ? -1 : view.getHeight();
    }

    /** Places the children of a container again. */
    public void refresh() {
        if (!(node instanceof ParentNode) || !(view instanceof ViewGroup)) {
            return;
        }
        // the container's own box, before it is laid out; the screen for one that fills it
        ViewGroup.LayoutParams own = view.getLayoutParams();
        int w = own != null && own.width > 0 ? own.width : view.getWidth() > 0 ? view.getWidth() : node.getContext() == null ? 0 : node.getContext().getWidth();
        int h = own != null && own.height > 0 ? own.height : view.getHeight() > 0 ? view.getHeight() : node.getContext() == null ? 0 : node.getContext().getHeight();
        // a scroll view holds its children in its one content view
        View host = view instanceof ScrollView ? ((ScrollView) view).getChildAt(0) : view;
        for (Object o : ((ParentNode) node).getChildren()) {
            ViewNode child = (ViewNode) o;
            View cv = child.getView();
            Binding box = child.getBinding();
            if (cv == null || box == null || cv.getParent() != host) {
                continue;
            }
            // widths and lefts against the container's width, heights and tops against its height
            box.setPadding(new Rect2(w, h, w, h));
            int width = box.getWidth();
            int left = box.getJustifyContent();
            box.setPadding(new Rect2(h, w, h, w));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size(width), size(box.getHeight()));
            lp.leftMargin = left;
            lp.topMargin = box.getFlexShrink();
            cv.setLayoutParams(lp);
            box.markClean();
        }
        view.requestLayout();
    }

    private static int size(int value) {
        return value == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }

    /** A width in pixels (animated widths). */
    public void applyFlags(int width) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }

    public void applyFlags(int[] flags) {
        if (flags != null && flags.length > 0) {
            applyFlags(flags[0]);
        }
    }

    /** A height in pixels. */
    public void applyMode(int height) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }

    public void applyMode(int[] modes) {
        if (modes != null && modes.length > 0) {
            applyMode(modes[0]);
        }
    }

    /** An item's size in a list (width and height modes of the list's items). */
    public void applySize(int width, int height, int widthMode, int heightMode) {
        this.widthMode = widthMode;
        this.heightMode = heightMode;
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode),
                    View.MeasureSpec.makeMeasureSpec(height, heightMode));
        }
    }
}
