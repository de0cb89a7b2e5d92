/*
 * Disposable handle that reports disposal and accepts a Function2 change callback.
 */
package compose.runtime;

import kotlin.jvm.functions.Function2;

public interface ObservableHandle {
   void dispose();

   boolean isDisposed();

   void onChanged(Function2 callback);
}
