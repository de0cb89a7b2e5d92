/*
 * Queries and actions for moving back and forward through browsing history.
 */
package com.lormetix.adn.webview;

public interface NavigationHistory {
    boolean canGoForward();

    boolean canGoBack();

    void goBack();

    void goForward();
}
