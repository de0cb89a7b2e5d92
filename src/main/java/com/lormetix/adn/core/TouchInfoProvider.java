/*
 * Declares no methods, and its nested callback type is empty as well.
 */
package com.lormetix.adn.core;

public interface TouchInfoProvider {

    interface TouchInfoCallback {
    }
}
