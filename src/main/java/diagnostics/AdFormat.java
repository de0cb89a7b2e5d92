package diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum AdFormat implements Internal.EnumLite {
    AD_FORMAT_UNSPECIFIED(0),
    AD_FORMAT_INTERSTITIAL(1),
    AD_FORMAT_REWARDED(2),
    AD_FORMAT_BANNER(3),
    UNRECOGNIZED(-1);

    private final int value;

    AdFormat(int value) {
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

    public static AdFormat forNumber(int value) {
        switch (value) {
            case 0:
                return AD_FORMAT_UNSPECIFIED;
            case 1:
                return AD_FORMAT_INTERSTITIAL;
            case 2:
                return AD_FORMAT_REWARDED;
            case 3:
                return AD_FORMAT_BANNER;
            default:
                return null;
        }
    }
}
