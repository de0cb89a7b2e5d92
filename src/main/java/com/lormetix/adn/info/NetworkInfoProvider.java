/*
 * Answers PlayerListener's connectivity queries by forwarding both to the static NetworkInfo2
 * helpers.
 */
package com.lormetix.adn.info;

import com.lormetix.adn.network.ConnectionInfo;
import com.lormetix.adn.core.PlayerListener;
import com.lormetix.adn.util.NetworkInfo2;

public class NetworkInfoProvider implements PlayerListener {
    @Override
    public boolean isConnected() {
        return NetworkInfo2.isConnected();
    }

    @Override
    public ConnectionInfo getConnectionType() {
        return NetworkInfo2.getConnectionType();
    }
}
