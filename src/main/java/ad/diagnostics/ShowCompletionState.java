/*
 * Maps completion states to wire numbers 0 to 2. UNRECOGNIZED holds -1, but getNumber reports it
 * through Logger2 and returns 0 instead.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum ShowCompletionState implements Internal.EnumLite {
    SHOW_COMPLETION_STATE_UNSPECIFIED(0),
    SHOW_COMPLETION_STATE_SKIPPED(1),
    SHOW_COMPLETION_STATE_COMPLETED(2),
    UNRECOGNIZED(-1);

    public final int number;

    ShowCompletionState(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        Logger2.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
