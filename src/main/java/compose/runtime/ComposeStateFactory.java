/*
 * Factory whose N returns a ConstantState holding the given value, created between startGroup with
 * a fixed key and endGroup on the composer.
 */
package compose.runtime;

import kotlin.jvm.functions.Function0;

public final class ComposeStateFactory extends androidx.compose.ui.platform.r1 {
   @Override
   public final StateValue N(Object value, GroupComposer composer) {
      composer.startGroup(-1121811719);
      StateValue state = new ConstantState(value);
      composer.endGroup(false);
      return state;
   }

   public ComposeStateFactory(Function0 function) {
      super(function);
   }
}
