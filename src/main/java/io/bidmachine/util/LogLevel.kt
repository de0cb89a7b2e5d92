package io.bidmachine.util

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the SDK's work runs on. */
open class LogLevel {
    open fun io(): CoroutineDispatcher = DispatcherFactory.IoDispatcher()
    open fun computation(): CoroutineDispatcher = DispatcherFactory.DefaultDispatcher()
    open fun main(): CoroutineDispatcher = DispatcherFactory.MainDispatcher()
    open fun scopeDispatcher(): CoroutineDispatcher = computation()
}
