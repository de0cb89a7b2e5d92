/*
 * Holds the progress of one suspended InitRequestService.requestInit call, keeping the service,
 * two untyped values, a MetricsRecorder, a TimerEvent, the AppInfo and the DeviceInfo across the
 * pause; invokeSuspend stores the resume value and re-enters requestInit with this object.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.TimerEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.DeviceInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of InitRequestService.requestInit; resuming re-enters it with the resume flag set.
public final class SdkInitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public InitRequestService L$0;
   /**
    * L$1 and L$2 are typed Object, so readers must cast them back.
    */
   public Object L$1;
   public Object L$2;
   public MetricsRecorder L$3;
   public TimerEvent L$4;
   public AppInfo L$5;
   public DeviceInfo L$6;
   public final InitRequestService this$0;

   public SdkInitContinuation(InitRequestService outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this$0.requestInit(null, null, null, this);
   }
}
