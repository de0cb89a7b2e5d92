/*
 * Protobuf lite enum for app store type: unspecified (0), custom (1), Apple App Store (2) or
 * Google Play (3), plus UNRECOGNIZED.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum StoreType implements Internal.EnumLite {
    STORE_TYPE_UNSPECIFIED(0),
    STORE_TYPE_CUSTOM(1),
    STORE_TYPE_APPLE_APP_STORE(2),
    STORE_TYPE_GOOGLE_PLAY(3),
    UNRECOGNIZED(-1);

    public final int value;

    private StoreType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no usable number; it logs an error and returns 0.
        if(this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.reportError("Can\'t get the number of an unknown enum value.");
        return 0;
    }
}
