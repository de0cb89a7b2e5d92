/*
 * Carries the progress of one suspended EventRecorder.sendEventBatch call; invokeSuspend stores
 * the incoming result and calls back into that method with this object, whose label and saved
 * String let it continue.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of EventRecorder.sendEventBatch; resuming re-enters it with the resume flag set.
public final class EventBatchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String L$0;
   public final EventRecorder this$0;

   public EventBatchContinuation(EventRecorder outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this$0.sendEventBatch(0L, null, null, this);
   }
}
