package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum Platform implements Internal.EnumLite {
    PLATFORM_UNSPECIFIED(0),
    PLATFORM_ANDROID(1),
    UNRECOGNIZED(-1);

    private final int value;

    Platform(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.reportError("Can't get the number of an unknown enum value.");
        return 0;
    }

    public static Platform forNumber(int value) {
        switch (value) {
            case 0:
                return PLATFORM_UNSPECIFIED;
            case 1:
                return PLATFORM_ANDROID;
            default:
                return null;
        }
    }
}
