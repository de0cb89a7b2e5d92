package com.lormetix.adn.callback;

/** Told when a click chain has finished without any action taking the click. */
public interface ClickCallback {
    void complete();
}
