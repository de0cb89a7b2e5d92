/*
 * Continuation object that carries result, block, state and label across a suspension of
 * FrameClock.withFrame.
 */
package compose.runtime;

import coroutines.internal.ContinuationBase;

import kotlin.jvm.functions.Function1;

public final class MutableStateContinuation extends ContinuationBase {
   public Object result;
   public Function1 block;
   public FrameClock state;
   public int label;
   public final FrameClock owner;

   public MutableStateContinuation(FrameClock owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit of label is set before withFrame is re-entered with this continuation and a
      // null block.
      this.label |= Integer.MIN_VALUE;
      return this.owner.withFrame(null, this);
   }
}
