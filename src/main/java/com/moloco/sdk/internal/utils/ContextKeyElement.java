/*
 * Minimal coroutine context element that is identified by the ContextKey it wraps and acts as a
 * one-entry context.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextKeyElement implements CoroutineContext.Element {
   public final ContextKey key;

   public ContextKeyElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Folding visits only this element, so the operation runs once, on the initial value and
      // this.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
      return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
      // Removing this element's own key yields the empty context; any other key leaves it
      // unchanged.
      return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }
}
