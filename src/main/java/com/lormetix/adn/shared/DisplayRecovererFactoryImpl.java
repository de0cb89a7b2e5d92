package com.lormetix.adn.shared;

/**
 * Carries no state or behaviour; shared as SharedInstances.adState.
 */
public class DisplayRecovererFactoryImpl {
}
