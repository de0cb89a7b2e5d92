package diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum OperativeEventType implements Internal.EnumLite {
    OPERATIVE_EVENT_TYPE_UNSPECIFIED(0),
    OPERATIVE_EVENT_TYPE_LOAD_ERROR(1),
    UNRECOGNIZED(-1);

    private final int value;

    OperativeEventType(int value) {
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

    public static OperativeEventType forNumber(int value) {
        switch (value) {
            case 0:
                return OPERATIVE_EVENT_TYPE_UNSPECIFIED;
            case 1:
                return OPERATIVE_EVENT_TYPE_LOAD_ERROR;
            default:
                return null;
        }
    }
}
