package com.moloco.sdk;

import logging.Logger2;

public enum NetworkType implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0),
    WIFI(1),
    CELLULAR(2),
    NO_NETWORK(3),
    UNRECOGNIZED(-1);

    public final int number;

    NetworkType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no wire number, so this logs and reports 0, the same as UNKNOWN.
        Logger2.error("Can't get the number of an unknown enum value.");
        return 0;
    }
}
