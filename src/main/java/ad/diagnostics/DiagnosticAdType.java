/*
 * Maps diagnostic ad formats to protobuf wire numbers 0 to 2, with UNRECOGNIZED marking a number
 * this code does not know.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum DiagnosticAdType implements Internal.EnumLite {
    DIAGNOSTIC_AD_TYPE_UNSPECIFIED(0),
    DIAGNOSTIC_AD_TYPE_FULLSCREEN(1),
    DIAGNOSTIC_AD_TYPE_BANNER(2),
    UNRECOGNIZED(-1);
    
    public final int value;

    DiagnosticAdType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // For example, DIAGNOSTIC_AD_TYPE_BANNER returns 2. UNRECOGNIZED passes the message to
        // Logger2.checkArgument and returns 0 if that call returns.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.checkArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
