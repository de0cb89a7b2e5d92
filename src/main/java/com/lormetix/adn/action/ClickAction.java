/*
 * One click-chain step: isAvailable gates it, and a true result from perform stops the chain.
 */
package com.lormetix.adn.action;

import com.lormetix.adn.callback.ClickCallback;

/**
 * 点击链中的一个动作节点。
 */
public interface ClickAction {
    int getType();

    boolean isAvailable(ClickContext context);

    boolean perform(ClickContext context, ClickCallback callback);

    interface Factory {
        ClickAction create();
    }
}
