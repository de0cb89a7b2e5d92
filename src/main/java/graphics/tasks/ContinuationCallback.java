/*
 * Resumes a stored coroutine continuation from one of three callback kinds: a Google Play services
 * Task completion, a delivered Bitmap, or a no-argument signal whose resume value depends on mode.
 */
package graphics.tasks;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback implements OnCompleteListener, io.bidmachine.rendering.internal.screenshot.b_2 {
   public final int mode;
   public final CancellableContinuation continuation;

   public ContinuationCallback(CancellableContinuation continuation, int mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public void a(Bitmap bitmap) {
      bitmap.getClass();
      Result.Companion companion = Result.Companion;
      // Resumes successfully with the bitmap itself as the value.
      this.continuation.resumeWith(bitmap);
   }

   // Mode 1 resumes with Unit, any other mode with null.
   @Override
   public void a() {
      switch(this.mode) {
      default:
         Result.Companion companion = Result.Companion;
         this.continuation.resumeWith((Object)null);
         break;
      case 1:
         Result.Companion unitCompanion = Result.Companion;
         this.continuation.resumeWith(Unit.INSTANCE);
      }

   }

   @Override
   public void onComplete(Task task) {
      // The exception is checked before isCanceled, so a task that failed with an exception
      // resumes with that failure even if it is also cancelled.
      Exception exception = task.getException();
      CancellableContinuation cancelHandle = this.continuation;
      if (exception == null) {
         if (task.isCanceled()) {
            // A cancelled task with no exception cancels the continuation with no cause instead of
            // resuming it.
            cancelHandle.cancel((Throwable) null);
         } else {
            Result.Companion logger2 = Result.Companion;
            cancelHandle.resumeWith(task.getResult());
         }
      } else {
         Result.Companion logger2 = Result.Companion;
         // The failure result makes the awaiting coroutine throw this exception.
         cancelHandle.resumeWith(ResultKt.createFailure(exception));
      }
   }
}
