package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum RequestType implements Internal.EnumLite {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_INITIALIZATION_COMPLETED(1),
    REQUEST_TYPE_AD(2),
    REQUEST_TYPE_OPERATIVE_EVENT(3),
    REQUEST_TYPE_DIAGNOSTIC_EVENT(4),
    REQUEST_TYPE_AD_PLAYER_CONFIG(5),
    REQUEST_TYPE_GET_TOKEN_EVENT(6),
    REQUEST_TYPE_PRIVACY_UPDATE(7),
    REQUEST_TYPE_AD_DATA_REFRESH(8),
    REQUEST_TYPE_TRANSACTION_EVENT(9),
    REQUEST_TYPE_AD_REVENUE_EVENT(10),
    REQUEST_TYPE_MONITORING_EVENT(11),
    REQUEST_TYPE_LIFECYCLE_EVENT(12),
    REQUEST_TYPE_REWARDED_OFFERS(13),
    REQUEST_TYPE_AD_VIEWER(14),
    UNRECOGNIZED(-1);

    private final int value;

    RequestType(int value) {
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

    public static RequestType forNumber(int value) {
        switch (value) {
            case 0:
                return REQUEST_TYPE_UNSPECIFIED;
            case 1:
                return REQUEST_TYPE_INITIALIZATION_COMPLETED;
            case 2:
                return REQUEST_TYPE_AD;
            case 3:
                return REQUEST_TYPE_OPERATIVE_EVENT;
            case 4:
                return REQUEST_TYPE_DIAGNOSTIC_EVENT;
            case 5:
                return REQUEST_TYPE_AD_PLAYER_CONFIG;
            case 6:
                return REQUEST_TYPE_GET_TOKEN_EVENT;
            case 7:
                return REQUEST_TYPE_PRIVACY_UPDATE;
            case 8:
                return REQUEST_TYPE_AD_DATA_REFRESH;
            case 9:
                return REQUEST_TYPE_TRANSACTION_EVENT;
            case 10:
                return REQUEST_TYPE_AD_REVENUE_EVENT;
            case 11:
                return REQUEST_TYPE_MONITORING_EVENT;
            case 12:
                return REQUEST_TYPE_LIFECYCLE_EVENT;
            case 13:
                return REQUEST_TYPE_REWARDED_OFFERS;
            case 14:
                return REQUEST_TYPE_AD_VIEWER;
            default:
                return null;
        }
    }
}
