package com.lormetix.adn.shared;

/**
 * Carries no state or behaviour; shared as SharedInstances.clock.
 */
public class EmptyListener {
}
