/*
 * Extends ClickAction with an isSkippable query, while the other three methods repeat
 * ClickAction's declarations.
 */
package com.lormetix.adn.action;

import com.lormetix.adn.callback.ClickCallback;

/**
 * 可选择的 Action
 */
interface CheckableAction extends ClickAction {
    boolean isSkippable();

    @Override
    int getType();

    @Override
    boolean isAvailable(ClickContext context);

    @Override
    boolean perform(ClickContext context, ClickCallback callback);
}
