package com.lormetix.adn.input;

import android.content.Context;
import android.view.View;

import com.lormetix.adn.core.AdContext;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.view.ViewNodeAware;

/** Template node type: see view.ViewFactory. Attributes (beside the common ones): "22" background colour. "1" text, "24" hint. */
public class InputNode extends com.lormetix.adn.view.AbstractViewNode {
    public static class InputNodeFactory implements ViewNode.ViewNodeProvider {
        @Override
        public ViewNode provideViewNode() {
            return new InputNode();
        }
    }

    public static class NodeView extends android.widget.EditText implements ViewNodeAware {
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
        if ("1".equals(name)) {
            ((android.widget.EditText) view).setText(data.toString());
            return true;
        }
        if ("24".equals(name)) {
            ((android.widget.EditText) view).setHint(data.toString());
            return true;
        }
        return false;
    }
}
