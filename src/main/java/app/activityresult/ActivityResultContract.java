/*
 * Abstract contract that turns an input into a launch Intent and a result code plus Intent back
 * into an output; getSynchronousResult defaults to null.
 */
package app.activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class ActivityResultContract {
   public abstract Intent createIntent(Context context, Object input);

   public abstract Object parseResult(int resultCode, Intent intent);

   public SynchronousResult getSynchronousResult(Context context, Object input) {
      return null;
   }
}
