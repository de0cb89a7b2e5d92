/*
 * Empty class with no fields or methods, instantiated by SharedInstances.
 */
package com.lormetix.adn.shared;

public class ImpressionTracker {}
