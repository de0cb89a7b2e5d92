/*
 * Runs one click context through its action steps; ClickChain is the implementation shown here.
 */
package com.lormetix.adn.action;

import com.lormetix.adn.callback.ClickCallback;

public interface ClickHandler {
    void handle(ClickContext context, ClickCallback callback);
}
