package com.lormetix.adn.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lormetix.adn.view.ViewNode;
import com.lormetix.adn.view.ViewNodeAware;

/** The scrolling view of a list node (a RecyclerView). */
public class MessageFormatter extends RecyclerView implements ViewNodeAware {
    public ViewNode node;

    public MessageFormatter(Context context) {
        super(context);
    }

    @Override
    public void setViewNode(ViewNode node) {
        this.node = node;
    }
}
