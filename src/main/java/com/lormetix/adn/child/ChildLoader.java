package com.lormetix.adn.child;

import com.lormetix.adn.binding.ChildBinding;
import com.lormetix.adn.view.ViewNode;

import java.util.List;

/** Hands a ready node's events to its callback, which is told each one is attached. */
public class ChildLoader {
    public final ViewNode node;
    public final ViewNode.NodeLoaderCallback callback;

    public ChildLoader(ViewNode node, ViewNode.NodeLoaderCallback callback) {
        this.node = node;
        this.callback = callback;
    }

    public void load(List bindings) {
        for (Object binding : bindings) {
            callback.onAttach(node, (ChildBinding) binding);
        }
    }
}
