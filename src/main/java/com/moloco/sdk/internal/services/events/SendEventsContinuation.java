/*
 * Keeps the state of one suspended EventRecorder.sendEvents call, holding the recorder, a
 * PublisherEvent, three SdkEventPayload values and one long across the pause.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.SdkEventPayload;
import com.moloco.sdk.internal.publisher.PublisherEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of EventRecorder.sendEvents; resuming re-enters it with the resume flag set.
public final class SendEventsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public EventRecorder L$0;
   public PublisherEvent L$1;
   public SdkEventPayload L$2;
   public SdkEventPayload L$3;
   public SdkEventPayload L$4;
   public long J$0;
   public final EventRecorder this$0;

   public SendEventsContinuation(EventRecorder outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The value the awaited call resumed with is stored first, so sendEvents can read it from
      // result once re-entered.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this$0.sendEvents(0L, null, this);
   }
}
