package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;

/** Key of a {@link ContextKeyElement} in a coroutine context. */
public final class ContextKey implements CoroutineContext.Key<ContextKeyElement> {
}
