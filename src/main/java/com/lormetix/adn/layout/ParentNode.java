package com.lormetix.adn.layout;

import android.view.ViewGroup;

import com.lormetix.adn.model.DebugInfo;
import com.lormetix.adn.view.ViewNode;

import java.util.ArrayList;
import java.util.List;

/** A node holding child nodes: their views go into its view group as each is created. */
public abstract class ParentNode extends ViewNode {
    public final List childNodes = new ArrayList();

    public void addChild(ViewNode child) {
        childNodes.add(child);
        child.setParent(this);
    }

    /** The child nodes. */
    @Override
    public List getChildren() {
        return childNodes;
    }

    public boolean defersChildren() {
        return false;
    }

    public void onChildCreated(ViewNode child) {
        if (view instanceof ViewGroup && child.getView() != null && child.getView().getParent() == null) {
            ((ViewGroup) view).addView(child.getView());
            refreshLayout();
        }
    }
}
