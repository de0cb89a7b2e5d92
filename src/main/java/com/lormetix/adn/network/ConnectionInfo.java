package com.lormetix.adn.network;

/** Kind of network the device is on, as the number sent in requests. */
public enum ConnectionInfo {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELLULAR_UNKNOWN(3),
    CELLULAR_2G(4),
    CELLULAR_3G(5),
    CELLULAR_4G(6),
    CELLULAR_5G(7);

    private final int type;

    ConnectionInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
