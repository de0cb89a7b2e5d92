/*
 * Protobuf lite enum for a developer consent choice: unspecified (0), true (1) or false (2), plus
 * UNRECOGNIZED for unknown numbers.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum ConsentChoice implements Internal.EnumLite {
    DEVELOPER_CONSENT_CHOICE_UNSPECIFIED(0),
    DEVELOPER_CONSENT_CHOICE_TRUE(1),
    DEVELOPER_CONSENT_CHOICE_FALSE(2),
    UNRECOGNIZED(-1);

    public final int value;

    private ConsentChoice(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no usable number; it logs an error and returns 0.
        if(this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.reportError("Can\'t get the number of an unknown enum value.");
        return 0;
    }
}
