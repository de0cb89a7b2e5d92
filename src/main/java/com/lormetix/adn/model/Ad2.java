package com.lormetix.adn.model;

/** Base of every loaded ad the SDK holds. */
public abstract class Ad2 {
}
