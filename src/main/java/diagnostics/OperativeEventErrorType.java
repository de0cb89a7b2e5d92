package diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum OperativeEventErrorType implements Internal.EnumLite {
    OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED(0),
    OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT(1),
    OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED(2),
    OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP(3),
    OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER(4),
    OPERATIVE_EVENT_ERROR_TYPE_GATEWAY(5),
    UNRECOGNIZED(-1);

    private final int value;

    OperativeEventErrorType(int value) {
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

    public static OperativeEventErrorType forNumber(int value) {
        switch (value) {
            case 0:
                return OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED;
            case 1:
                return OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT;
            case 2:
                return OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED;
            case 3:
                return OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP;
            case 4:
                return OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER;
            case 5:
                return OPERATIVE_EVENT_ERROR_TYPE_GATEWAY;
            default:
                return null;
        }
    }
}
