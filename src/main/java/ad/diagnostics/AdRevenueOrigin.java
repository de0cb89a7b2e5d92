/*
 * Maps ad revenue origins to protobuf wire numbers 0 to 2, with UNRECOGNIZED marking a number this
 * code does not know.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum AdRevenueOrigin implements Internal.EnumLite {
    AD_REVENUE_ORIGIN_UNSPECIFIED(0),
    AD_REVENUE_ORIGIN_AUTOMATIC_COLLECTION(1),
    AD_REVENUE_ORIGIN_MANUAL_COLLECTION(2),
    UNRECOGNIZED(-1);
    
    public final int value;

    private AdRevenueOrigin(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // For example, AD_REVENUE_ORIGIN_MANUAL_COLLECTION returns 2. UNRECOGNIZED instead reports
        // the message through Logger2.checkArgument and yields 0 if that call returns.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.checkArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
