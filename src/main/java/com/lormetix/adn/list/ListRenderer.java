package com.lormetix.adn.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormetix.adn.layout.LayoutEngine;
import com.lormetix.adn.model.ConfigData;
import com.lormetix.adn.view.ViewFactory;
import com.lormetix.adn.view.ViewNode;

/** A list node's items: one view tree per item template, built by the view factory. */
public class ListRenderer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean searchNodePre;
    public final ConfigData[] items;
    public final ViewFactory factory;
    public final ListNode owner;

    public ListRenderer(boolean searchNodePre, ConfigData[] items, ViewFactory factory, ListNode owner) {
        this.searchNodePre = searchNodePre;
        this.items = items == null ? new ConfigData[0] : items;
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ViewNode item = factory.createViewTree(owner.getContext(), items[position], null, position);
        item.getMonitor().attachAndRender(false);
        View view = item.getView();
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        measureItem(parent, position, item.getLayout());
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** An item's size: the list's size in the item config's modes. */
    public void measureItem(ViewGroup list, int position, LayoutEngine layout) {
        if (layout != null) {
            layout.applySize(list.getMeasuredWidth(), list.getMeasuredHeight(),
                    owner.getItemConfig().getWidthMode(), owner.getItemConfig().getHeightMode());
        }
    }
}
