/*
 * Network types with wire numbers 0 to 3, plus UNRECOGNIZED at -1.
 */
package com.moloco.sdk;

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
        // Every value but UNRECOGNIZED returns its stored number, e.g. CELLULAR gives 2.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no wire number, so asking for it throws.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
