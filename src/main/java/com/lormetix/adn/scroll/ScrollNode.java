package com.lormetix.adn.scroll;

import android.content.Context;
import android.view.View;

import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.view.ViewNodeAware;

/** Template node type: see view.ViewFactory. Attributes (beside the common ones): "22" background colour. A box whose children scroll. */
public class ScrollNode extends com.lormetix.adn.layout.ParentNode {
    public static class ScrollNodeFactory implements ViewNode.ViewNodeProvider {
        @Override
        public ViewNode provideViewNode() {
            return new ScrollNode();
        }
    }

    public static class NodeView extends android.widget.ScrollView implements ViewNodeAware {
        public ViewNode node;
        /** The scrolled content: the node's children are placed in it. */
        public final android.widget.FrameLayout content;

        public NodeView(Context context) {
            super(context);
            content = new android.widget.FrameLayout(context);
            super.addView(content, new LayoutParams(-1, -2));
        }

        @Override
        public void addView(View child) {
            content.addView(child);
        }

        @Override
        public void setViewNode(ViewNode node) {
            this.node = node;
        }
    }

    @Override
    public View createView(AdContext adContext) {
        return new NodeView(adContext.getContext());
    }

    @Override
    public boolean handleAction(String name, ActionData data) {
        if (super.handleAction(name, data)) {
            return true;
        }
        if ("22".equals(name)) {
            view.setBackgroundColor(android.graphics.Color.parseColor(data.toString()));
            return true;
        }
        return handleOwn(name, data);
    }

    public boolean handleOwn(String name, ActionData data) {
        return false;
    }

    @Override
    public LayoutEngine createLayout() {
        return new LayoutEngine(this, view);
    }
}
