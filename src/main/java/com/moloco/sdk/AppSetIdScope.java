/*
 * Gives each scope constant its protobuf wire number through getNumber, which
 * AppSetIdMessage.setAppSetIdScope stores; UNRECOGNIZED holds -1 and cannot be stored.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum AppSetIdScope implements Internal.EnumLite {
    UNKNOWN_SCOPE(0),
    APP(1),
    DEVELOPER(2),
    UNRECOGNIZED(-1);

    public final int number;

    AppSetIdScope(int value) {
        this.number = value;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no wire number, so asking for it throws.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
