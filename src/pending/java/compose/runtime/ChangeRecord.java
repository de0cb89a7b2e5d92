package compose.runtime;

import kotlin.jvm.functions.Function1;

import coroutine.CancelHandle;

public final class ChangeRecord {
    public final Function1 block;
    public final CancelHandle continuation;

    public ChangeRecord(Function1 block, CancelHandle continuation) {
        // block must be non-null; continuation is stored without a check.
        block.getClass();
        super();
        this.block = block;
        this.continuation = continuation;
    }
}
