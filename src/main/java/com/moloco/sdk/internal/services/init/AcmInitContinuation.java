/*
 * Saves the progress of one suspended InitService.initializeAcm call, keeping a MetricsRecorder
 * and a TimerEvent across the pause so the method can carry on with them when invokeSuspend calls
 * it again with this object.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.TimerEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of InitService.initializeAcm; resuming re-enters it with the resume flag set.
public final class AcmInitContinuation extends ContinuationImpl {
   public Object result;
   /**
    * label tracks the resume point.
    */
   public int label;
   public MetricsRecorder L$0;
   public TimerEvent L$1;
   public final InitService this$0;

   public AcmInitContinuation(InitService outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this$0.initializeAcm(null, null, this);
   }
}
