/*
 * Abstract base for a composition node whose subclasses supply identity, coroutine context, active
 * state and the handling of content, recorded changes, apply and remove. The attach, detach, start
 * and stop hooks do nothing by default, and getPolicy returns the shared DEFAULT_POLICY unless
 * overridden.
 */
package compose.runtime;

import composable.ComposableContent;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import persistent.PersistentValueMap;

public abstract class ComposeNodeBase {
   public abstract int getId();

   public void onAttach(GroupComposer applier) {
   }

   public abstract void setContent(CompositionHandler handler, ComposableContent content);

   public abstract void recordChanges(Set changes);

   public void onDetach(GroupComposer applier) {
   }

   public abstract CoroutineContext getContext();

   public abstract void onApply(CompositionHandler handler);

   public PersistentValueMap getPolicy() {
      return DefaultPolicyHolder.DEFAULT_POLICY;
   }

   public abstract void onRemove(CompositionHandler handler);

   public abstract boolean isActive();

   public void onStart() {
   }

   public void onStop() {
   }
}
