/*
 * Chooses whether bound methods run on the main thread or the caller's thread.
 */
package com.lormetix.adn.bridge;

public enum InvokeThread {
    MAIN,
    CURRENT
}
