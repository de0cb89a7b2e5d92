package com.lormetix.adn.core;

import com.lormetix.adn.network.ConnectionInfo;

/** The network state the SDK's parts ask for. */
public interface PlayerListener {
    boolean isConnected();

    ConnectionInfo getConnectionType();
}
