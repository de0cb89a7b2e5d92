package graphics.tasks;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import coroutine.CancelHandle;

import lazy.Logger2;
import lazy.FailureResult;
import lazy.Result;

/**
 * Feeds callback results into a suspended continuation. The mode only decides what the no-argument
 * a() resumes with.
 */
public final class ContinuationCallback implements OnCompleteListener, io.bidmachine.rendering.internal.screenshot.b_2 {
   public final int mode;
   public final CancelHandle continuation;

   public ContinuationCallback(CancelHandle continuation, int mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public void a(Bitmap bitmap) {
      // A null bitmap throws before the continuation resumes.
      bitmap.getClass();
      Logger2 companion = Result.companion;
      this.continuation.resumeWith(bitmap);
   }

   // Mode 1 resumes with Unit, any other mode with null.
   @Override
   public void a() {
      switch(this.mode) {
      default:
         Logger2 companion = Result.companion;
         this.continuation.resumeWith((Object)null);
         break;
      case 1:
         Logger2 unitCompanion = Result.companion;
         this.continuation.resumeWith(Unit.a);
      }

   }

   @Override
   public void onComplete(Task task) {
      // An exception takes priority: a failed task resumes with a FailureResult and is never
      // reported as cancelled.
      Exception exception = task.getException();
      CancelHandle cancelHandle = this.continuation;
      if (exception == null) {
         if (task.isCanceled()) {
            // A cancelled task without an exception cancels the continuation rather than resuming
            // it.
            cancelHandle.cancel((Throwable) null);
         } else {
            Logger2 logger2 = Result.companion;
            cancelHandle.resumeWith(task.getResult());
         }
      } else {
         Logger2 logger2 = Result.companion;
         cancelHandle.resumeWith(new FailureResult(exception));
      }
   }
}
