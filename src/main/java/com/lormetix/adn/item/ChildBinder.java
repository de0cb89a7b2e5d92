package com.lormetix.adn.item;

import com.lormetix.adn.view.ViewNode;

import java.util.List;

/** Hands a ready node's items to its listener. */
public class ChildBinder {
    public final ViewNode node;
    public final ViewNode.ChildAddListener listener;

    public ChildBinder(ViewNode node, ViewNode.ChildAddListener listener) {
        this.node = node;
        this.listener = listener;
    }

    public void bind(List items) {
        for (Object item : items) {
            listener.onChildAdded(node, (ChildItemBinding) item);
        }
    }
}
