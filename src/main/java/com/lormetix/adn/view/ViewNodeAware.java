/*
 * Implemented by objects that are handed a view node through setViewNode.
 */
package com.lormetix.adn.view;

public interface ViewNodeAware
{
    void setViewNode(ViewNode viewnode);
}
