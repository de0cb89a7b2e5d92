/*
 * Holds the progress of one suspended UserTracker.trackUser call in two untyped fields plus label
 * and result; after storing the resume value, invokeSuspend re-enters trackUser with this object
 * as its only argument.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of UserTracker.trackUser; resuming re-enters it with the resume flag set.
public final class UserTrackerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public Object L$1;
   public final UserTracker this$0;

   public UserTrackerContinuation(UserTracker outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this$0.trackUser(this);
   }
}
