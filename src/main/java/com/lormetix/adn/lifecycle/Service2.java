/*
 * Marker type with no methods. ServiceLocator casts each instance it creates to this type.
 */
package com.lormetix.adn.lifecycle;

public interface Service2 {
}
