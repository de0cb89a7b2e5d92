package com.lormetix.adn.action;

/** Takes the draw flags and values a template node's scripts produce. */
public interface ActionSink {
    boolean onFlag(int flag);
}
