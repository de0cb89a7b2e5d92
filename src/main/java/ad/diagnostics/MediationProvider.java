package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum MediationProvider implements Internal.EnumLite {
    MEDIATION_PROVIDER_UNSPECIFIED(0),
    MEDIATION_PROVIDER_ADMOB(1),
    UNRECOGNIZED(-1);

    private final int value;

    MediationProvider(int value) {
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

    public static MediationProvider forNumber(int value) {
        switch (value) {
            case 0:
                return MEDIATION_PROVIDER_UNSPECIFIED;
            case 1:
                return MEDIATION_PROVIDER_ADMOB;
            default:
                return null;
        }
    }
}
