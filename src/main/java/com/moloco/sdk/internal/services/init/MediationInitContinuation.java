/*
 * Saves the progress of one suspended InitService.initialize call; the service, a String, the
 * MediationInfo and a MetricsRecorder are kept in fields, so when invokeSuspend re-enters
 * initialize with this object the call continues with the same values.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of InitService.initialize; resuming re-enters it with the resume flag set.
public final class MediationInitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public InitService L$0;
   public String L$1;
   public MediationInfo L$2;
   public MetricsRecorder L$3;
   public final InitService this$0;

   public MediationInitContinuation(InitService outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this$0.initialize(null, null, null, this);
   }
}
