package com.lormetix.adn.lib.dysi;

/**
 * The object the business script reaches as "LormeTixBridge". Its methods are whatever the
 * (hidden, downloaded) script calls; no Java code calls them.
 */
public interface ILormeTixBridge {
}
