/*
 * Looks up the current value for an attribute. DataBus implements it from its state map.
 */
package com.lormetix.adn.databus;

import com.lormetix.adn.expr.AttributeNode;

public interface ValueProvider {
    Object getValue(AttributeNode attr);
}
