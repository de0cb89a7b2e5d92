package com.lormetix.adn.image;

import android.content.Context;
import android.view.View;

import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.view.ViewNodeAware;

/** Template node type: see view.ViewFactory. Attributes (beside the common ones): "22" background colour. "23" image URL (kept as the description; loading is the ad image loader's). */
public class ImageNode extends com.lormetix.adn.view.AbstractViewNode {
    public static class ImageNodeFactory implements ViewNode.ViewNodeProvider {
        @Override
        public ViewNode provideViewNode() {
            return new ImageNode();
        }
    }

    public static class NodeView extends android.widget.ImageView implements ViewNodeAware {
        public ViewNode node;

        public NodeView(Context context) {
            super(context);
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
        if ("23".equals(name)) {
            view.setContentDescription(data.toString());
            return true;
        }
        return false;
    }
}
