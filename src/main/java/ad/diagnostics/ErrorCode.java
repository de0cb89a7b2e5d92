package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum ErrorCode implements Internal.EnumLite {
    PUBLIC_ERROR_CODE_UNSPECIFIED(0),
    PUBLIC_ERROR_CODE_INIT_UNKNOWN(1),
    PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED(2),
    PUBLIC_ERROR_CODE_LOAD_NO_FILL(3),
    PUBLIC_ERROR_CODE_TIMEOUT(4),
    PUBLIC_ERROR_CODE_SHOW_INTERNAL(5),
    PUBLIC_ERROR_CODE_SHOW_EXPIRED(6),
    PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN(7),
    UNRECOGNIZED(-1);

    private final int value;

    ErrorCode(int value) {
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

    public static ErrorCode forNumber(int value) {
        switch (value) {
            case 0:
                return PUBLIC_ERROR_CODE_UNSPECIFIED;
            case 1:
                return PUBLIC_ERROR_CODE_INIT_UNKNOWN;
            case 2:
                return PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED;
            case 3:
                return PUBLIC_ERROR_CODE_LOAD_NO_FILL;
            case 4:
                return PUBLIC_ERROR_CODE_TIMEOUT;
            case 5:
                return PUBLIC_ERROR_CODE_SHOW_INTERNAL;
            case 6:
                return PUBLIC_ERROR_CODE_SHOW_EXPIRED;
            case 7:
                return PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN;
            default:
                return null;
        }
    }
}
