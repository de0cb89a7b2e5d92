/*
 * Gives view nodes a default layout engine built from the node and its view.
 */
package com.lormetix.adn.view;

import com.lormetix.adn.layout.LayoutEngine;

public abstract class AbstractViewNode extends ViewNode {

    @Override
    public LayoutEngine createLayout() {
        return new LayoutEngine(this, view);
    }
}
