package compose.runtime;

import coroutines.internal.ContinuationBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * A broadcast frame clock: withFrame suspends until the next sendFrame, then runs its block with
 * the frame time and resumes with the block's result (MutableStateContinuation is its state).
 */
public final class FrameClock {
    private final List<MutableStateContinuation> awaiters = new ArrayList<>();

    public Object withFrame(Function1 onFrame, Continuation completion) {
        MutableStateContinuation state;
        if (completion instanceof MutableStateContinuation
                && (((MutableStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (MutableStateContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MutableStateContinuation(this, (ContinuationBase) completion);
        }
        if (state.label == 0) {
            state.block = onFrame;
            state.state = this;
            state.label = 1;
            synchronized (awaiters) {
                awaiters.add(state);
            }
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return state.block.invoke(state.result);
    }

    public boolean hasAwaiters() {
        synchronized (awaiters) {
            return !awaiters.isEmpty();
        }
    }

    /** Runs every waiting frame block with this frame's time. */
    public void sendFrame(long frameTimeNanos) {
        List<MutableStateContinuation> toResume;
        synchronized (awaiters) {
            toResume = new ArrayList<>(awaiters);
            awaiters.clear();
        }
        for (MutableStateContinuation awaiter : toResume) {
            awaiter.resumeWith(frameTimeNanos);
        }
    }
}
