/*
 * Base class for the observers stored in an ObservedState. Each one holds the view it updates, the
 * attribute whose value it reads from the bus, and an argument that its subclass interprets in
 * onUpdate.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.view.ViewNode;

public abstract class DataObserver {

    public final ViewNode source;
    public final AttributeNode key;
    public final Object arg;

    public DataObserver(ViewNode viewNode, AttributeNode attr, Object arg) {
        this.source = viewNode;
        this.key = attr;
        this.arg = arg;
    }

    public abstract void onUpdate(DataBus dataBus);

    public void release() {
        this.key.clear();
    }

    @Override
    public String toString() {
        return key.getClass() + "_" + key.getKey();
    }
}
