/*
 * Empty abstract base type with no fields or methods.
 */
package com.lormetix.adn.common;

public abstract class AbstractBase {
}
