/*
 * Protobuf lite enum of capability kinds, each tied to a wire number from 0 to 13, with
 * UNRECOGNIZED for numbers outside that set.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum CapabilityType implements Internal.EnumLite {
    CAPABILITY_UNSPECIFIED(0),
    CAPABILITY_WORK_MANAGER(1),
    CAPABILITY_WORK_MANAGER_DATABASE_IMPL(2),
    CAPABILITY_ANDROIDX_STARTUP_PROVIDER(3),
    CAPABILITY_CRONET(4),
    CAPABILITY_CRONET_FALLBACK_PROVIDER(5),
    CAPABILITY_OKHTTP3(6),
    CAPABILITY_PLAY_SERVICES_BASE(7),
    CAPABILITY_OMID(8),
    CAPABILITY_INSTALL_REFERRER(9),
    CAPABILITY_APP_SET_ID(10),
    CAPABILITY_FIREBASE_INSTALLATIONS(11),
    CAPABILITY_BILLING_CLIENT(12),
    CAPABILITY_AD_QUALITY(13),
    UNRECOGNIZED(-1);

    public final int value;

    private CapabilityType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1, but that value is never returned: asking for its number logs an
        // error through Logger2 and yields 0, the same number as CAPABILITY_UNSPECIFIED.
        if(this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.reportError("Can\'t get the number of an unknown enum value.");
        return 0;
    }
}
