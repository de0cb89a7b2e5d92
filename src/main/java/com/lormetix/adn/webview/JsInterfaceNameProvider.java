/*
 * Supplies the name under which a JavaScript interface object is registered.
 */
package com.lormetix.adn.webview;

public interface JsInterfaceNameProvider {
    String getName();
}
