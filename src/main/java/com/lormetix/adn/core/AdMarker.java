/*
 * Empty marker interface that declares no methods.
 */
package com.lormetix.adn.core;

public interface AdMarker {

}
