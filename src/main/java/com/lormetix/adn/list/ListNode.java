package com.lormetix.adn.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.layout.ParentNode;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.view.ViewFactory;

/**
 * A node showing its children as the items of a scrolling list (RecyclerView): their configs are
 * kept for the list's renderer rather than built at once.
 */
public abstract class ListNode extends ParentNode {
    public View contentView;
    public LayoutEngine layoutEngine;
    public final ListConfig listConfig = new ListConfig();
    public ListRenderer renderer;

    public abstract LayoutHelper createLayoutDelegate();

    public abstract ListRenderer createRenderer(boolean searchNodePre, ConfigData[] nodeArray, ViewFactory env);

    @Override
    public View createView(AdContext adContext) {
        MessageFormatter list = new MessageFormatter(adContext.getContext());
        list.setLayoutManager(new LinearLayoutManager(adContext.getContext()));
        contentView = list;
        return list;
    }

    @Override
    public LayoutEngine createLayout() {
        layoutEngine = createLayoutDelegate();
        return layoutEngine;
    }

    @Override
    public boolean defersChildren() {
        return true;
    }

    /** Builds the list's items from the node's children configs. */
    @Override
    public void applyNodeDataDetails(ConfigData node) {
        super.applyNodeDataDetails(node);
        if (node != null && contentView != null && viewFactory != null) {
            renderer = createRenderer(false, node.children, viewFactory);
            ((MessageFormatter) contentView).setAdapter(renderer);
        }
    }

    public boolean applyProperty(String name, ActionData content) {
        return false;
    }

    @Override
    public boolean handleAction(String name, ActionData data) {
        return super.handleAction(name, data) || applyProperty(name, data);
    }

    public LayoutEngine getDelegate() {
        return layoutEngine;
    }

    public ListConfig getItemConfig() {
        return listConfig;
    }

    public static final class ListConfig {
        public int spanCount = 1;
        public int widthMode = View.MeasureSpec.EXACTLY;
        public int heightMode = View.MeasureSpec.UNSPECIFIED;

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        public int getWidthMode() {
            return widthMode;
        }

        public int getHeightMode() {
            return heightMode;
        }
    }
}
