/*
 * Pairs a Function1 block with a continuation; a null block throws at construction, while the
 * continuation is stored unchecked.
 */
package compose.runtime;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class ChangeRecord {
    public final Function1 block;
    public final CancellableContinuation continuation;

    public ChangeRecord(Function1 block, CancellableContinuation continuation) {
        super();
        block.getClass();
        this.block = block;
        this.continuation = continuation;
    }
}
