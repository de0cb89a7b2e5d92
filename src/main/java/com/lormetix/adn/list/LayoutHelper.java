package com.lormetix.adn.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.view.ViewNode;

/** Lays out a list node: its RecyclerView's layout manager and the item at the list's middle. */
public class LayoutHelper extends LayoutEngine {
    public LayoutHelper(ViewNode node, MessageFormatter list) {
        super(node, list);
    }

    public int getOrientation() {
        RecyclerView.LayoutManager lm = ((MessageFormatter) view).getLayoutManager();
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).getOrientation() : RecyclerView.VERTICAL;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        ((MessageFormatter) view).setLayoutManager(manager);
    }

    /** The child at the list's middle; NO_POSITION without one. */
    public int findPivotPosition() {
        MessageFormatter list = (MessageFormatter) view;
        return list.getChildCount() == 0 ? RecyclerView.NO_POSITION : list.getChildCount() / 2;
    }
}
